/*
 * When a touch is released, logs a replay event for activity.currentPuzzle and plays the release
 * sound. It then removes the boat from the HUD and replaces the main scene's child with a new
 * puzzle scene for the same puzzle.
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class GameOverReplaySprite extends Sprite 
{
	final SplashActivity activity;
	
	GameOverReplaySprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) 
	{
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) 
	{
		//replay
	    if (sceneTouchEvent.isActionUp()) 
	    { 
	    	EventLogger.logEvent("GameOver_replay" + activity.currentPuzzle);
	    	activity.letGoSound.play();
	    	activity.hud.detachChild(activity.boatSprite);
	    	activity.mainScene.clearChildScene();
	    	activity.mainScene.setChildScene(activity.createPuzzleScene(activity.currentPuzzle, false));
	    }
		// Returns false for every phase, so the touch is never reported as consumed here.
		return false;
	}
	
}
