package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle3HelpSprite extends Sprite {
    final SplashActivity activity;
    final int level;

    Puzzle3HelpSprite(SplashActivity activity, float x, float y, TextureRegion textureRegion,
                      final int level) {
        super(x, y, textureRegion);
        this.activity = activity;
        this.level = level;
    }

    @Override
    public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
        // Acts only on finger-up, so one tap opens the dialog once. The false flag is what
        // separates it from Puzzle3AnswerSprite's call.
        if (e.isActionUp()) {
            activity.letGoSound.play();
            activity.showInstructionsDialog(level, false);
        }
        return true;
    }
}
