// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.audio.sound;

import android.media.SoundPool;

/** Owns the SoundPool that the sounds are loaded into. */
public class SoundManager {
    private final SoundPool mSoundPool;

    public SoundManager(int pMaxSimultaneousStreams) {
        mSoundPool = new SoundPool.Builder().setMaxStreams(pMaxSimultaneousStreams).build();
    }

    public SoundPool getSoundPool() { return mSoundPool; }

    public void release() { mSoundPool.release(); }
}
