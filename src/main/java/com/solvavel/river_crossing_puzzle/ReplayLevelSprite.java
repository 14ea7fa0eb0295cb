/*
 * On release, logs a replay event, plays the let-go sound and replaces the main scene's child with
 * a newly built puzzle scene for the same level.
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class ReplayLevelSprite extends Sprite {

	final SplashActivity activity;
	final int level;

	ReplayLevelSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion, int level) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
		this.level = level;
	}

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
			// The event name ends with the level, so level 3 logs "GamePlay_replay3".
			EventLogger.logEvent("GamePlay_replay" + level);
       	    activity.letGoSound.play();
			activity.mainScene.clearChildScene();
       	    // A new scene is built from level on every replay, with false as the second argument.
       	    activity.mainScene.setChildScene(activity.createPuzzleScene(level, false));
        }
        return true;
    }
}
