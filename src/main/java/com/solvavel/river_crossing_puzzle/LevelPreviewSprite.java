package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Preview button for a level. A tap opens the solution dialog for levelIndex.
 */
class LevelPreviewSprite extends Sprite 
{
	final SplashActivity activity;
	final int levelIndex;
	
	LevelPreviewSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion, int levelIndex) 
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
    		// Passes false where SolvedLevelSprite passes true.
    		activity.showSolutionDialog(levelIndex, false);
        }
        return true;
    }
}
