/*
 * On touch release, plays a sound, removes the boat from the HUD and replaces the main scene's
 * child scene with a newly built level select scene.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class MenuButtonSprite extends Sprite
{
	final SplashActivity activity;
	
	MenuButtonSprite(SplashActivity activity, float x, float y, TextureRegion homeRegion)
	{
		super(x, y, homeRegion);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched (TouchEvent touchEvent, float localX, float localY)  // When the menu button is touched
	{
		if(touchEvent.isActionUp())
		{
			activity.letGoSound.play();
			activity.hud.detachChild(activity.boatSprite);
			activity.mainScene.clearChildScene();
			activity.mainScene.setChildScene(activity.createLevelSelectScene()); // Go to the level select scene
		}
		// Returns false so the touch counts as unhandled, unlike the piece sprites, which return
		// true.
		return false;
	}
}
