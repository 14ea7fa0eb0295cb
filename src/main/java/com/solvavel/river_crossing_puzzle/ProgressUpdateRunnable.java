/*
 * Posted through the splash activity's handler to copy the activity's current progress value into
 * its progress bar on that handler's thread.
 */
package com.solvavel.river_crossing_puzzle;

class ProgressUpdateRunnable implements Runnable {
    final SplashProgressRunnable owner;

    ProgressUpdateRunnable(SplashProgressRunnable splashProgressRunnable) {
        this.owner = splashProgressRunnable;
    }

    @Override
    public void run() {
        this.owner.activity.progressBar.setProgress(this.owner.activity.progress);
    }
}
