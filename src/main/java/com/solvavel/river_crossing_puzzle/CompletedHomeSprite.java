/*
 * On release, plays the let-go sound, takes the boat sprite off the HUD and replaces the main
 * scene's child scene with a newly built level-select scene.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Home button of the completed screen (puzzles 1 to 4): leaves for the level-select scene.
 */
class CompletedHomeSprite extends Sprite {

	final SplashActivity activity;

	CompletedHomeSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
        	activity.letGoSound.play();
			activity.hud.detachChild(activity.boatSprite);
			// Clearing first drops the current child scene before the new one is set.
			activity.mainScene.clearChildScene();
			activity.mainScene.setChildScene(activity.createLevelSelectScene());
        }
        // Returns false even after handling the release, so the touch is reported as not handled.
        return false;
     }
}
