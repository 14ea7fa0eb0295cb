/*
 * On a touch release, plays the release sound and reads the integer stored under "ans" plus
 * currentPuzzle. A value of 0 opens the instructions dialog for levelIndex with true as its second
 * argument. Any other value shows a new AnswerDialog through the activity's FragmentManager under
 * the tag "dialog".
 */
package com.solvavel.river_crossing_puzzle;

import android.app.FragmentManager;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Answer button of puzzle 2. The stored answer count picks which dialog opens.
 */
class Puzzle2AnswerSprite extends Sprite 
{
	final SplashActivity activity;
	final int levelIndex;
	
	Puzzle2AnswerSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion, int levelIndex) 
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
        	// The key is built from currentPuzzle, while the dialog receives levelIndex; the two
        	// come from different fields.
        	if(activity.preferences.getInt("ans"+activity.currentPuzzle) == 0)
        	{
           		activity.showInstructionsDialog(levelIndex, true);	    
           	}
           	else
           	{ 
                FragmentManager fm = activity.getFragmentManager();
                AnswerDialog dialog = new AnswerDialog();
                dialog.show(fm, "dialog");
           	}
        }
        // Returns true for every phase, so the touch is always treated as handled.
        return true;
    }
}
