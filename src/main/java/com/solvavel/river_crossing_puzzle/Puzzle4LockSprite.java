/*
 * Lock image placed at an explicit width and height; it holds the activity but reacts to no touch.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle4LockSprite extends Sprite
{

	final SplashActivity activity;
	
	Puzzle4LockSprite(SplashActivity activity,
			 float pX, float pY, float width, float height,
			TextureRegion textureRegion)
	{
		// Passing width and height makes the sprite draw at that size instead of the texture
		// region's.
		super(pX, pY, width, height, textureRegion);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY)
	{
		
		// Returns false for every touch, so the lock consumes none.
		return false;
	}
}
