/*
 * Help button for a puzzle screen: on touch release it plays the let-go sound and asks the shared
 * SplashActivity for the rules of the level fixed at construction.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle4HelpSprite extends Sprite {

	final SplashActivity activity;
	final int level;

	Puzzle4HelpSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion, int level) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
		this.level = level;
	}

    /**
     * On release, shows the rules dialog for this level, passing false where Puzzle4AnswerSprite
     * passes true.
     */
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
       	    activity.letGoSound.play();
       	    activity.showInstructionsDialog(level, false);
        }
        // True is returned for down and move too, so every touch on this button stops here even
        // when nothing happens.
        return true;
    }
}
