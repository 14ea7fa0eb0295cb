package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import java.util.TimerTask;

/**
 * Runs on the engine's update thread. It opens puzzle 0 with the true flag, then shows the interstitial if it has loaded.
 */
class StartPuzzle1Task extends TimerTask {
    final Puzzle1StartSprite owner;

    StartPuzzle1Task(Puzzle1StartSprite puzzle1StartSprite) {
        this.owner = puzzle1StartSprite;
    }

    @Override
    public void run() {
        owner.activity.mainScene.clearChildScene();
        owner.activity.mainScene.setChildScene(owner.activity.createPuzzleScene(0, true));
        EventLogger.logEvent("Puzzle 1");
        owner.activity.showInterstitialAd(true);
    }
}
