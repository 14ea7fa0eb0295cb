/*
 * Releases each one-shot click-sound MediaPlayer from HomeFragment once playback completes,
 * freeing its native resources.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import android.media.MediaPlayer;

class HomePlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    final HomeFragment homeFragment;

    HomePlayerReleaseListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
