// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.audio.sound;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SoundFactory {
    public static Sound createSoundFromFile(SoundManager pSoundManager, File pFile) throws IOException {
        if (!pFile.isFile()) throw new FileNotFoundException("No sound file at " + pFile);
        int soundID = pSoundManager.getSoundPool().load(pFile.getPath(), 1);
        if (soundID == 0) throw new IOException("Could not load sound " + pFile);
        Sound sound = new Sound(pSoundManager, soundID);
        pSoundManager.add(sound);
        return sound;
    }
}
