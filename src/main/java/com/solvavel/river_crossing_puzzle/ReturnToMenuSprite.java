/*
 * Back button that, on release, plays the release sound, detaches boatSprite from hud, clears
 * mainScene's child scene and installs the scene returned by createLevelSelectScene.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class ReturnToMenuSprite extends Sprite{

    final SplashActivity activity;
    ReturnToMenuSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion){
        super(pX,pY, pTextureRegion);
        this.activity = activity;
    }


    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent,
                                 float touchAreaLocalX, float touchAreaLocalY){
        if(sceneTouchEvent.isActionUp()) {
            activity.letGoSound.play();
            activity.hud.detachChild(activity.boatSprite);
            activity.mainScene.clearChildScene();
            activity.mainScene.setChildScene(activity.createLevelSelectScene());
            // Unlike the item sprites, this returns false for every event, reporting the touch as
            // not handled.
            return false;
        }
        return false;
    }

}
