/*
 * Puzzle 1 button: on release it plays the click sound and, 500 ms later, runs StartPuzzle1Task
 * through a new UpdateThreadTimer.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle1StartSprite extends Sprite {
    final SplashActivity activity;

    Puzzle1StartSprite(SplashActivity splashActivity, float x, float y, float width, float height, TextureRegion puzzle1ButtonRegion) {
        super(x, y, width, height, puzzle1ButtonRegion);
        this.activity = splashActivity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
        if (touchEvent.isActionUp()) {
            this.activity.letGoSound.play();
            // Each release builds its own timer, so several quick taps schedule several starts.
            new UpdateThreadTimer(activity).schedule(new StartPuzzle1Task(this), 500);
        }
        return false;
    }
}
