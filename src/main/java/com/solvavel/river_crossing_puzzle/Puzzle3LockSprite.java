/*
 * Sprite sized by an explicit width and height that leaves every touch to other areas; its
 * SplashActivity reference is stored but not read here.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle3LockSprite extends Sprite
{
	final SplashActivity activity;
	
	Puzzle3LockSprite(SplashActivity activity,
			final float pX, final float pY, final float width, final float height,
			final TextureRegion textureRegion)
	{
		// Width and height here override the texture region's own size.
		super(pX, pY, width, height, textureRegion);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY)
	{

		// Returns false for every touch, so none is consumed by the lock.
		return false;
	}

	
};
