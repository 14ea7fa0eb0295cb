/*
 * A sprite linked to a SplashActivity that reports every touch on its area as not handled.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle5LockSprite extends Sprite {
    final SplashActivity activity;

    Puzzle5LockSprite(SplashActivity splashActivity, float x, float y, float width, float height,
                 TextureRegion textureRegion) {
        super(x, y, width, height, textureRegion);
        this.activity = splashActivity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        // Returning false leaves the touch unhandled, so AndEngine goes on to other touch areas
        // and the scene's own listener.
        return false;
    }
}
