/*
 * Help button: on touch release it plays the let-go sound, opens the rules dialog for its level
 * index and shrinks the activity's answer button, all through the shared SplashActivity.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle5HelpSprite extends Sprite {
    final int levelIndex;
    final SplashActivity activity;

    Puzzle5HelpSprite(SplashActivity splashActivity, float positionX, float positionY, TextureRegion helpRegion, int levelIndex) {
        super(positionX, positionY, helpRegion);
        this.activity = splashActivity;
        this.levelIndex = levelIndex;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Only the release acts, so a press or drag does nothing until the finger lifts.
        if (pSceneTouchEvent.isActionUp()) {
            this.activity.letGoSound.play();
            // The dialog is opened with the false flag, while Puzzle5AnswerSprite passes true.
            activity.showInstructionsDialog(levelIndex, false);
            // Scales the activity's answerButton, not this sprite, to 0.8.
            this.activity.answerButton.setScale(0.8f);
        }
        // Every touch is consumed, including down and move events that trigger nothing.
        return true;
    }
}
