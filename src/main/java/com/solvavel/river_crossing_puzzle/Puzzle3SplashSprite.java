package com.solvavel.river_crossing_puzzle;

import java.util.Timer;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle3SplashSprite extends Sprite
{
	final SplashActivity activity;
	final int requiredLevel;


	Puzzle3SplashSprite(SplashActivity activity,
			 float pX, float pY, float width, float height,
			TextureRegion textureRegion, int requiredLevel)
	{
		super(pX, pY, width, height, textureRegion);
		this.activity = activity;
		this.requiredLevel = requiredLevel;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY)
	{

		// Acts only on finger lift, and only when requiredLevel is at least 1; puzzle 4 needs 2
		// and puzzle 5 needs 3.
		if (pTouchEvent.isActionUp() && requiredLevel >= 1)
		{

			activity.letGoSound.play();
			
			Timer myTimer = new UpdateThreadTimer(activity);
			// The scene switch runs 500 ms later on the engine's update thread, and each
			// qualifying tap starts a new Timer.
			myTimer.schedule(new Puzzle3Task(this), 500);
		}

		// Returns false, so the touch is not consumed here.
		return false;
	}

}
