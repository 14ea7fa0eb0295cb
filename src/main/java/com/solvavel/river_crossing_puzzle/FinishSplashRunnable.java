package com.solvavel.river_crossing_puzzle;

/**
 * Queued on the UI thread after the launcher activity has been started.
 */
class FinishSplashRunnable implements Runnable {
    final SplashProgressRunnable owner;

    FinishSplashRunnable(SplashProgressRunnable splashProgressRunnable) {
        this.owner = splashProgressRunnable;
    }

    @Override
    public void run() {
        this.owner.activity.showAd();
    }
}
