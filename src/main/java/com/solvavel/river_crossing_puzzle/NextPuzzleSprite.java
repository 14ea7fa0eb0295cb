/*
 * Next-puzzle button: on release it removes the boat sprite from the HUD and replaces the child
 * scene with the puzzle after currentPuzzle, built with the false flag. It then logs the step.
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class NextPuzzleSprite extends Sprite {
    final SplashActivity activity;

    NextPuzzleSprite(SplashActivity splashActivity, float positionX, float positionY, TextureRegion nextRegion) {
        super(positionX, positionY, nextRegion);
        this.activity = splashActivity;
    }
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            activity.letGoSound.play();
            activity.hud.detachChild(activity.boatSprite);
            activity.mainScene.clearChildScene();
            activity.mainScene.setChildScene(activity.createPuzzleScene(activity.currentPuzzle+1,false));
            EventLogger.logEvent("RC Next Puzzle " + (activity.currentPuzzle + 1));
        }
        // Returns false for every phase, so the touch is never reported as handled.
        return false;
    }
}
