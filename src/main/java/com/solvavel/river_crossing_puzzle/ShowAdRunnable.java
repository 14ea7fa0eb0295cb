package com.solvavel.river_crossing_puzzle;

class ShowAdRunnable implements Runnable {
    final SplashActivity activity;
    final boolean showAfterLoad;

    ShowAdRunnable(SplashActivity splashActivity, boolean z) {
        this.activity = splashActivity;
        this.showAfterLoad = z;
    }

    public void run() {
        // Does nothing unless this check passes. showAfterLoad only adds a UI-thread refresh
        // afterwards.
        if (this.activity.adView.isLoaded()) {
            System.out.println("Add Loaded");
            this.activity.adView.show();
            if (this.showAfterLoad) {
                this.activity.refreshOnUiThread();
            }
        }
    }
}
