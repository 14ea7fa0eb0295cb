/*
 * Drives the splash screen: it raises progress in steps of 20 about once a second and posts each
 * value to the progress bar. It then opens LauncherActivity, shows the ad and finishes the splash.
 */
package com.solvavel.river_crossing_puzzle;

import android.content.Intent;

class SplashProgressRunnable implements Runnable {
    final SplashScreenActivity activity;

    SplashProgressRunnable(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    public void run() {
        // From 0 this runs five times (20, 40, 60, 80, 100), about five seconds in all. Each pass
        // sleeps, so running it on the UI thread would freeze the screen.
        while (this.activity.progress < 100) {
            this.activity.progress += 20;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.activity.handler.post(new ProgressUpdateRunnable(this));
        }
        if (this.activity.progress >= 100) {
            try {
                Thread.sleep(100);
                // A splash left with back, or rebuilt on rotation, opens no launcher.
                if (this.activity.isFinishing() || this.activity.isDestroyed()) {
                    return;
                }
                Intent i = new Intent(this.activity.getBaseContext(), LauncherActivity.class);
                this.activity.startActivity(i);
                this.activity.runOnUiThread(new ShowSplashAdRunnable(this));
                this.activity.finish();
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
    }
}
