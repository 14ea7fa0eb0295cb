/*
 * Puzzle 2 button: on release, and only when levelSolved is zero or more, it plays the click
 * sound. It then schedules StartPuzzle2Task 500 ms later on a new UpdateThreadTimer.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle2StartSprite extends Sprite {
    final SplashActivity activity;
    /**
     * Read only by the touch gate below; its value is not passed on to the scheduled task.
     */
    final int levelSolved;

    Puzzle2StartSprite(SplashActivity splashActivity, float x, float y, float width, float height, TextureRegion puzzle2ButtonRegion, int levelSolved) {
        super(x, y, width, height, puzzle2ButtonRegion);
        this.activity = splashActivity;
        this.levelSolved = levelSolved;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
        // A negative levelSolved makes the button inert: no sound and no scene switch.
        if (touchEvent.isActionUp() && this.levelSolved >= 0) {
            this.activity.letGoSound.play();
            new UpdateThreadTimer(activity).schedule(new StartPuzzle2Task(this), 500);
        }
        return false;
    }
}
