package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Help button. Only the release of a touch plays the sound and opens this level's rules
 * dialog, but every touch is reported as handled.
 */
class Puzzle1HelpSprite extends Sprite {

	final SplashActivity activity;
	final int levelIndex;

	Puzzle1HelpSprite(SplashActivity activity, float fX,
			float fY, TextureRegion region, int levelIndex) {
		super(fX, fY, region);
		this.activity = activity;
		this.levelIndex = levelIndex;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			activity.letGoSound.play();
			activity.showInstructionsDialog(levelIndex, false);
		}
		return true;
	}
}
