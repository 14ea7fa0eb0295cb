/*
 * On release, plays the let-go sound, clears puzzleStarted, drops the current child scene, removes
 * the boat from the HUD and opens a new level-select scene.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle4BackSprite extends Sprite {

	final SplashActivity activity;

	Puzzle4BackSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
       	    activity.letGoSound.play();
			// puzzleStarted is cleared before the scene swap, so it is already false when
			// createLevelSelectScene runs.
			activity.puzzleStarted = false;
       	    activity.mainScene.clearChildScene();
			activity.hud.detachChild(activity.boatSprite);
       	    activity.mainScene.setChildScene(activity.createLevelSelectScene());
        }
        return true;
    }
}
