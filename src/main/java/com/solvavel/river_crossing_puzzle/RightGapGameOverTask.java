package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

/**
 * Timer task that shows the frog puzzle's result scene; that puzzle has no boat.
 */
class RightGapGameOverTask extends TimerTask {
    final SplashActivity activity;

    RightGapGameOverTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void run() {
        this.activity.mainScene.setChildScene(this.activity.createResultScene(this.activity.gameOverPending));
    }
}
