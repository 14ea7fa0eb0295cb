/*
 * Replay button: when a touch is released it logs an analytics event, plays a sound and swaps in a
 * fresh puzzle scene for the stored level; every touch counts as handled.
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class ReplayTouchSprite extends Sprite {
	final SplashActivity activity;
	final int levelIndex;

	ReplayTouchSprite(SplashActivity activity, float pX, float pY,
			TextureRegion pTextureRegion, int index) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
		this.levelIndex = index;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			// The event name ends in the level number, so level 2 logs GamePlay_replay2.
			EventLogger.logEvent("GamePlay_replay" + levelIndex);
			activity.letGoSound.play();
			// The current child scene is cleared before the new puzzle scene is set.
			activity.mainScene.clearChildScene();
			activity.mainScene.setChildScene(activity.createPuzzleScene(
					levelIndex, false));
		}
		return true;
	}
}
