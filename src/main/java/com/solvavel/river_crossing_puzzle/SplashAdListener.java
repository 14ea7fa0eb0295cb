/*
 * Ad listener that holds the splash activity; closing an ad triggers nothing, as onAdClosed is
 * empty.
 */
package com.solvavel.river_crossing_puzzle;

class SplashAdListener extends com.google.android.gms.ads.AdListener {
    final SplashScreenActivity activity;

    SplashAdListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onAdClosed() {
    }
}
