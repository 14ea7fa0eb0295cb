package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Help button of puzzle 2. A tap opens the rules dialog for levelIndex.
 */
class Puzzle2HelpSprite extends Sprite 
{
	final SplashActivity activity;
	final int levelIndex;
	
	Puzzle2HelpSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion, int levelIndex) 
	{
		super(pX, pY, pTextureRegion);
		this.activity = activity;
		this.levelIndex = levelIndex;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) 
    {
     	if(sceneTouchEvent.isActionUp()) 
        { 
        	activity.letGoSound.play();  			    
    		// Passes false where Puzzle2AnswerSprite passes true.
    		activity.showInstructionsDialog(levelIndex, false);
        }
        return true;
    }
}
