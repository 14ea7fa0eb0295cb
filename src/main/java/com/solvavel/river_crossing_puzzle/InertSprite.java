/*
 * Sprite drawn at an explicit width and height that takes no part in input, because its touch
 * handler leaves every event unhandled.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class InertSprite extends Sprite {
    final SplashActivity activity;

    InertSprite(SplashActivity splashActivity, float x, float y, float width, float height, TextureRegion lockRegion) {
        super(x, y, width, height, lockRegion);
        this.activity = splashActivity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // False for every touch phase, so the engine treats the touch as not consumed.
        return false;
    }
}
