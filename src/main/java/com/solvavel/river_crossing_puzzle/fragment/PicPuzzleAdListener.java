/*
 * Listener set on PicPuzzleListFragment's interstitial ad; closing the ad triggers no action.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import com.google.android.gms.ads.AdListener;

class PicPuzzleAdListener extends AdListener {
    final PicPuzzleListFragment fragment;

    PicPuzzleAdListener(PicPuzzleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
    }
}
