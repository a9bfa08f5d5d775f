// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.audio.sound;

import org.andengine.audio.sound.exception.SoundReleasedException;

public class Sound {
    private final SoundManager mSoundManager;
    private final int mSoundID;
    private float mLeftVolume = 1, mRightVolume = 1;
    private boolean mReleased;

    Sound(SoundManager pSoundManager, int pSoundID) {
        mSoundManager = pSoundManager;
        mSoundID = pSoundID;
    }

    public void setVolume(float pLeftVolume, float pRightVolume) {
        mLeftVolume = pLeftVolume;
        mRightVolume = pRightVolume;
    }

    public void play() {
        if (mReleased) throw new SoundReleasedException();
        mSoundManager.getSoundPool().play(mSoundID, mLeftVolume, mRightVolume, 1, 0, 1f);
    }

    void release() { mReleased = true; }
}
