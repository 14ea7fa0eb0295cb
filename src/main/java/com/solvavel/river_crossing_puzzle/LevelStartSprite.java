package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class LevelStartSprite extends Sprite {

	final SplashActivity activity;
	final int level;

	LevelStartSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion, int level) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
		this.level = level;
	}

    /**
     * On release, shows the solution dialog for this level, passing false where LevelSelectSprite2
     * passes true.
     */
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
       	    activity.letGoSound.play();
       	    activity.showSolutionDialog(level, false);
        }
        return true;
    }
}
