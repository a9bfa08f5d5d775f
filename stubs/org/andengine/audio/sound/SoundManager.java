// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.audio.sound;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

/** Owns the SoundPool that the sounds are loaded into; release() releases them all. */
public class SoundManager {
    private final SoundPool mSoundPool;
    private final List<Sound> mSounds = new ArrayList<>();

    public SoundManager(int pMaxSimultaneousStreams) {
        mSoundPool = new SoundPool.Builder().setMaxStreams(pMaxSimultaneousStreams).build();
    }

    public SoundPool getSoundPool() { return mSoundPool; }

    void add(Sound pSound) { mSounds.add(pSound); }

    public void release() {
        for (Sound sound : mSounds) sound.release();
        mSounds.clear();
        mSoundPool.release();
    }
}
