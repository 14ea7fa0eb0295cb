/*
 * When a touch is released, logs a replay event and plays the release sound. It then swaps the
 * main scene's child for a new puzzle scene built for the levelIndex fixed at construction, not
 * the activity's current puzzle.
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class GamePlayReplaySprite extends Sprite 
{
	final SplashActivity activity;
	final int levelIndex;
	
	GamePlayReplaySprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion, int levelIndex) 
	{
		super(pX, pY, pTextureRegion);
		this.activity = activity;
		this.levelIndex = levelIndex;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) 
    { 
 	   //replay	    	
 	    if (sceneTouchEvent.isActionUp()) 
 	    {  	    
 	    	EventLogger.logEvent("GamePlay_replay" + levelIndex);
 	    	activity.letGoSound.play();
 	    	// The previous child scene is cleared first, and only then is the new puzzle scene
 	    	// set.
 	    	activity.mainScene.clearChildScene();
 	    	activity.mainScene.setChildScene(activity.createPuzzleScene(levelIndex,false));
 	    } 
 	    
 	    // Returns true for every phase, so even a press or move counts as handled.
 	    return true;
    }
}
