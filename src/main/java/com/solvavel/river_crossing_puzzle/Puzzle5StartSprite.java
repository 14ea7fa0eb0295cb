package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle5StartSprite extends Sprite
{
	final SplashActivity activity;
	final int levelSolved;


	Puzzle5StartSprite(SplashActivity activity,
			final float pX, final float pY, final float width, final float height,
			final TextureRegion textureRegion, int levelSolved)
	{
		super(pX, pY, width, height, textureRegion);
		this.activity = activity;
		this.levelSolved = levelSolved;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY)
	{
		// Acts only on finger lift, and only when levelSolved is at least 3, the highest
		// threshold of the three puzzles.
		if (pTouchEvent.isActionUp() && levelSolved >= 3)
		{

			activity.letGoSound.play();
			
			// The scene switch runs 500 ms later on the engine's update thread, and each
			// qualifying tap starts a new Timer.
			new UpdateThreadTimer(activity).schedule(new Puzzle5Task(this), 500);
		}

		// Returns false, so the touch is not consumed here.
		return false;
	}
}
