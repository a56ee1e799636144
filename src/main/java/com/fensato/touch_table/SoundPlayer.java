/*
 * Plays one of three clips chosen by index into SOUNDS, so sound must be 0 to 2. The first call
 * builds the pool and loads every clip, and its own sound plays later through the load listener.
 * Later calls play at once.
 */
package com.fensato.touch_table;

import android.content.Context;
import android.media.SoundPool;

/** Plays the game's sounds: 0 level done, 1 word found or hint, 2 click. */
public final class SoundPlayer {
    private static final int[] SOUNDS = {R.raw.end, R.raw.found, R.raw.click};
    static SoundPool soundPool;
    private static final int[] soundIds = new int[SOUNDS.length];
    private static int pendingId;

    private SoundPlayer() {
    }

    public static void play(Context context, int sound) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(SOUNDS.length).build();
            // The first sound asked for plays once it has loaded.
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                // Status 0 means the load succeeded; the other clips finishing loading are
                // ignored, so only the first call's sound plays.
                if (status == 0 && sampleId == pendingId) {
                    pool.play(sampleId, 1, 1, 1, 0, 1);
                }
            });
            for (int i = 0; i < SOUNDS.length; i++) {
                soundIds[i] = soundPool.load(context.getApplicationContext(), SOUNDS[i], 1);
            }
            pendingId = soundIds[sound];
            return;
        }
        soundPool.play(soundIds[sound], 1, 1, 1, 0, 1);
    }
}
