package com.solvavel.river_crossing_puzzle;

import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * One-shot timer for the game's delayed scene changes: when the delay is up it hands its task to
 * the engine's update thread, which owns the scene graph, and its own thread ends.
 */
class UpdateThreadTimer extends Timer {
    final BaseGameActivity activity;

    UpdateThreadTimer(BaseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void schedule(final TimerTask task, long delay) {
        super.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUpdateThread(task);
                UpdateThreadTimer.this.cancel();
            }
        }, delay);
    }
}
