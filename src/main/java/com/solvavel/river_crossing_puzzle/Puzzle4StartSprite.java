package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle4StartSprite extends Sprite
{
	final SplashActivity activity;
	final int levelSolved;


	Puzzle4StartSprite(SplashActivity activity,
			float pX, float pY, float width, float height,
			TextureRegion textureRegion, int levelSolved)
	{
		super(pX, pY, width, height, textureRegion);
		this.activity = activity;
		this.levelSolved = levelSolved;
	}

	@Override
				public boolean onAreaTouched(TouchEvent pTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY)
				{

					// Acts only on finger lift, and only when levelSolved is at least 2, one
					// more than puzzle 3 needs.
					if (pTouchEvent.isActionUp() && levelSolved >= 2)
					{

						activity.letGoSound.play();
						
						// The scene switch runs 500 ms later on the engine's update thread, and
						// each qualifying tap starts a new Timer.
						new UpdateThreadTimer(activity).schedule(new Puzzle4Task(this), 500);
					}

					// Returns false, so the touch is not consumed here.
					return false;
				}
}
