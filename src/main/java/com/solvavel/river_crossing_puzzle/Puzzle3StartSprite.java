package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle3StartSprite extends Sprite
{
	final SplashActivity activity;
	final int levelSolved;


	Puzzle3StartSprite(SplashActivity activity,
			 float pX, float pY, float width, float height,
			TextureRegion textureRegion, int levelSolved)
	{
		super(pX, pY, width, height, textureRegion);
		this.activity = activity;
		this.levelSolved = levelSolved;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY)
	{

		// Acts only on finger lift, and only when levelSolved is at least 1; puzzle 4 needs 2
		// and puzzle 5 needs 3.
		if (pTouchEvent.isActionUp() && levelSolved >= 1)
		{

			activity.letGoSound.play();
			
			// The scene switch runs 500 ms later on the engine's update thread, and each
			// qualifying tap starts a new Timer.
			new UpdateThreadTimer(activity).schedule(new Puzzle3Task(this), 500);
		}

		// Returns false, so the touch is not consumed here.
		return false;
	}

}
