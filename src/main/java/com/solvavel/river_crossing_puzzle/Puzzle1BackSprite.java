/*
 * Releasing a touch on this sprite leaves the puzzle: it plays the tap sound, removes the current
 * child scene and the HUD boat, and opens the level-select scene; every touch is reported handled.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle1BackSprite extends Sprite {
	final SplashActivity activity;

	Puzzle1BackSprite(SplashActivity activity, float pX, float pY,
			TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			activity.letGoSound.play();
			// puzzleStarted is cleared and the old child scene removed before the boat leaves the
			// HUD and the level-select scene is attached.
			activity.puzzleStarted = false;
			activity.mainScene.clearChildScene();
			activity.hud.detachChild(activity.boatSprite);
			activity.mainScene.setChildScene(activity.createLevelSelectScene());
		}
		return true;
	}
}
