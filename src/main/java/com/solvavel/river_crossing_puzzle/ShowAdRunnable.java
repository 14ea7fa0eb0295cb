/*
 * Shows the activity's interstitial ad once it has finished loading, and can start the next load
 * straight after.
 */
package com.solvavel.river_crossing_puzzle;

class ShowAdRunnable implements Runnable {
    final SplashActivity activity;
    /**
     * When true, each shown ad is followed by a call to loadInterstitialAd.
     */
    final boolean reloadAfterShow;

    ShowAdRunnable(SplashActivity splashActivity, boolean reloadAfterShow) {
        this.activity = splashActivity;
        this.reloadAfterShow = reloadAfterShow;
    }

    public void run() {
        // Does nothing unless this check passes. reloadAfterShow only adds a UI-thread reload
        // afterwards.
        if (this.activity.interstitialAd.isLoaded()) {
            System.out.println("Add Loaded");
            this.activity.interstitialAd.show();
            if (this.reloadAfterShow) {
                this.activity.loadInterstitialAd();
            }
        }
    }
}
