package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import java.util.TimerTask;

/**
 * Runs on the engine's update thread and always opens puzzle 1, whatever the sprite's levelSolved.
 */
class StartPuzzle2Task extends TimerTask {
    final Puzzle2StartSprite owner;

    StartPuzzle2Task(Puzzle2StartSprite puzzle2StartSprite) {
        this.owner = puzzle2StartSprite;
    }

    @Override
    public void run() {
        owner.activity.mainScene.clearChildScene();
        owner.activity.mainScene.setChildScene(owner.activity.createPuzzleScene(1, true));
        EventLogger.logEvent("Puzzle 2");
        owner.activity.showInterstitialAd(true);
    }
}
