/*
 * On release, plays the let-go sound and then shows either the instructions dialog for level or,
 * once the preference stored under "ans" plus currentPuzzle is non-zero, an AnswerDialog tagged
 * "dialog".
 */
package com.solvavel.river_crossing_puzzle;

import android.app.FragmentManager;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle4AnswerSprite extends Sprite {

	final SplashActivity activity;
	final int level;

	Puzzle4AnswerSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion, int level) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
		this.level = level;
	}

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
       	    activity.letGoSound.play();
			// For example, currentPuzzle 4 reads "ans4". A value of 0 leads to
			// showInstructionsDialog with true instead of the answer.
			if (activity.preferences.getInt("ans" + activity.currentPuzzle) == 0) {
				activity.showInstructionsDialog(level, true);
			} else {
				FragmentManager fm = activity.getFragmentManager();
				new AnswerDialog().show(fm, "dialog");
			}
        }
        return true;
    }
}
