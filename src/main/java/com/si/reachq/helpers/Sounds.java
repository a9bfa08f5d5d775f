/*
 * Static sound-effect player built on a single SoundPool. init loads four clips and stores their
 * sound IDs in the public fields. play restarts a clip by stopping its previous stream first, and
 * release stops all tracked streams and frees the pool. init must run before play, which uses the
 * pool and map that init creates.
 */
package com.si.reachq.helpers;

import android.content.Context;
import android.media.SoundPool;

import com.si.reachq.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Sounds {
    /**
     * These hold sound IDs returned by load; while an ID is still 0, play ignores it.
     */
    public static int SOUND_QUESTION = 0;
    public static int SOUND_CLICK = 0;
    public static int SOUND_TIMER = 0;
    public static int SOUND_WINNER = 0;
    private static SoundPool soundPool;
    private static ConcurrentHashMap<Integer, Integer> soundStreams;

    public static void play(int i) {
        // Loaded IDs are positive, so 0 skips playback.
        if (i > 0) {
            Integer stream = soundStreams.get(i);
            if (stream != null) {
                soundPool.stop(stream);
            }
            // Plays at full volume on both channels, priority 0, no loop and normal rate; a
            // returned stream of 0 means play failed.
            stream = soundPool.play(i, 1, 1, 0, 0, 1);
            soundStreams.put(i, stream);
        }
    }

    public static void init(Context context) {
        soundStreams = new ConcurrentHashMap<>();
        SoundPool.Builder builder = new SoundPool.Builder();
        // At most three clips sound at once.
        builder.setMaxStreams(3);
        soundPool = builder.build();
        Sounds.SOUND_QUESTION = soundPool.load(context, R.raw.question, 0);
        Sounds.SOUND_CLICK = soundPool.load(context, R.raw.click, 0);
        Sounds.SOUND_TIMER = soundPool.load(context, R.raw.timer, 0);
        Sounds.SOUND_WINNER = soundPool.load(context, R.raw.winner, 0);
    }

    public static void release() {
        if(soundPool==null){
            return;
        }
        for (Map.Entry<Integer, Integer> entry : soundStreams.entrySet()) {
            Integer stream=entry.getValue();
            soundPool.stop(stream);
        }
        soundPool.release();
        soundPool=null;
    }
}
