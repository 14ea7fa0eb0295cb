/*
 * Replay button. On finger-up it logs an analytics event named from the level (GamePlay_replay3
 * for level 3) and plays the tap sound. It then drops the current child scene and opens
 * createPuzzleScene(level, false) for the same level.
 */
package com.solvavel.river_crossing_puzzle;

import com.analytics.events.EventLogger;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class ReplaySprite extends Sprite {
    final SplashActivity activity;
    final int level;

    ReplaySprite(SplashActivity activity, float x, float y, TextureRegion textureRegion,int level){
        super(x, y, textureRegion);
        this.activity = activity;
        this.level = level;
    }

    @Override
    public boolean onAreaTouched(TouchEvent e, float pX, float pY){
        if (e.isActionUp()) {
            EventLogger.logEvent("GamePlay_replay" + level);
            activity.letGoSound.play();
            activity.mainScene.clearChildScene();
            activity.mainScene.setChildScene(activity.createPuzzleScene(level, false));
        }
        return true;
    }
}
