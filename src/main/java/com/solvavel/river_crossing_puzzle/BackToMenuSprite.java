/*
 * Back button: on finger-up it plays the tap sound, clears puzzleStarted, drops the current child
 * scene, detaches boatSprite from hud, then shows a new level-select scene. Returning true
 * consumes every touch phase, not just the release.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class BackToMenuSprite extends Sprite {
    final SplashActivity activity;

    BackToMenuSprite(SplashActivity activity, float x, float y, TextureRegion textureRegion){
        super(x, y, textureRegion);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent e, float pX, float pY){
        if (e.isActionUp()) {
            activity.letGoSound.play();
            activity.puzzleStarted = false;
            activity.mainScene.clearChildScene();
            activity.hud.detachChild(activity.boatSprite);
            activity.mainScene.setChildScene(activity.createLevelSelectScene());
        }
        return true;
    }
}
