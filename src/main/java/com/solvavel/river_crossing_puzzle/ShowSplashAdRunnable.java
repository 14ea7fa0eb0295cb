/*
 * Run on the UI thread by SplashProgressRunnable just before the splash finishes, to call the
 * activity's showAd.
 */
package com.solvavel.river_crossing_puzzle;

class ShowSplashAdRunnable implements Runnable {
    final SplashProgressRunnable owner;

    ShowSplashAdRunnable(SplashProgressRunnable splashProgressRunnable) {
        this.owner = splashProgressRunnable;
    }

    @Override
    public void run() {
        this.owner.activity.showAd();
    }
}
