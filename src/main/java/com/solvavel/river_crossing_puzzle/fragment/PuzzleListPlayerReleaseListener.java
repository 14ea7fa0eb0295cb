/*
 * Releases each click-sound MediaPlayer that PuzzleListFragment starts once playback completes, so
 * the player for every tap is freed.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import android.media.MediaPlayer;

class PuzzleListPlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    final PuzzleListFragment fragment;

    PuzzleListPlayerReleaseListener(PuzzleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
