/*
 * When a touch is released, plays the release sound and clears puzzleStarted. It then removes the
 * current child scene and the boat on the HUD, and shows the level select scene the activity
 * builds.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class MenuReturnSprite extends Sprite 
{
	final SplashActivity activity;
	
	MenuReturnSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion) 
	{
		super(pX, pY, pTextureRegion);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) 
    {
     	 if(sceneTouchEvent.isActionUp()) 
         {
     		 activity.letGoSound.play(); 
     		 activity.puzzleStarted = false; 	    	   
             activity.mainScene.clearChildScene();
             activity.hud.detachChild(activity.boatSprite);
             activity.mainScene.setChildScene(activity.createLevelSelectScene());					            
         }
         // Returns true for any phase, marking the event handled.
         return true;
    }

}
