package com.solvavel.river_crossing_puzzle;

import java.util.Timer;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle5SplashSprite extends Sprite
{
	final SplashActivity activity;
	final int requiredLevel;


	Puzzle5SplashSprite(SplashActivity activity,
			final float pX, final float pY, final float width, final float height,
			final TextureRegion textureRegion, int requiredLevel)
	{
		super(pX, pY, width, height, textureRegion);
		this.activity = activity;
		this.requiredLevel = requiredLevel;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY)
	{
		// Acts only on finger lift, and only when requiredLevel is at least 3, the highest
		// threshold of the three puzzles.
		if (pTouchEvent.isActionUp() && requiredLevel >= 3)
		{

			activity.letGoSound.play();
			
			Timer myTimer = new UpdateThreadTimer(activity);
			// The scene switch runs 500 ms later on the engine's update thread, and each
			// qualifying tap starts a new Timer.
			myTimer.schedule(new Puzzle5Task(this), 500);
		}

		// Returns false, so the touch is not consumed here.
		return false;
	}
}
