/*
 * Menu button: on release it plays the click sound, marks the puzzle as not started and swaps the
 * main scene's child scene for a new level-select scene.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class MenuSprite extends Sprite {
    final SplashActivity activity;

    MenuSprite(SplashActivity splashActivity, float positionX, float positionY, TextureRegion mainMenuRegion) {
        super(positionX, positionY, mainMenuRegion);
        this.activity = splashActivity;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            activity.letGoSound.play();
            activity.puzzleStarted = false;
            // The old child scene is dropped before the level-select scene is built.
            activity.mainScene.clearChildScene();
            activity.mainScene.setChildScene(activity.createLevelSelectScene());
        }
        // Every touch phase is consumed, not just the release.
        return true;
    }
}
