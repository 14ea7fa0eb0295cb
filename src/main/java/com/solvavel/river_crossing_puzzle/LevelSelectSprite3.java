package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class LevelSelectSprite3 extends Sprite {
    final int levelIndex;
    final SplashActivity activity;

    LevelSelectSprite3(SplashActivity splashActivity, float positionX, float btnPosY, TextureRegion btnChallengeRegion, int i) {
        super(positionX, btnPosY, btnChallengeRegion);
        this.activity = splashActivity;
        this.levelIndex = i;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            this.activity.letGoSound.play();
            // The dialog is opened with the false flag, while LevelButtonSprite passes true.
            activity.showSolutionDialog(levelIndex, false);
            // Scales the activity's answerButton, not this sprite, to 0.8.
            this.activity.answerButton.setScale(0.8f);
        }
        return true;
    }
}
