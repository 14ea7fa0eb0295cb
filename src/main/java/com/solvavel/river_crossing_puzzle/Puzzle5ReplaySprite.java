/*
 * Replay button: on release it logs a replay event, plays the click sound and replaces the child
 * scene with a fresh scene for the level it was built with.
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle5ReplaySprite extends Sprite {
    /**
     * Fixed at construction, so a replay rebuilds this level even if currentPuzzle changes later.
     */
    final int replayLevel;
    final SplashActivity activity;

    Puzzle5ReplaySprite(SplashActivity splashActivity, float positionX, float y, TextureRegion replayRegion, int currentPuzzle) {
        super(positionX, y, replayRegion);
        this.activity = splashActivity;
        this.replayLevel = currentPuzzle;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            // For example, replayLevel 2 logs "GamePlay_replay2".
            EventLogger.logEvent("GamePlay_" + "replay" + this.replayLevel);
            activity.letGoSound.play();
            activity.mainScene.clearChildScene();
            activity.mainScene.setChildScene(activity.createPuzzleScene(replayLevel, false));
        }
        return true;
    }
}
