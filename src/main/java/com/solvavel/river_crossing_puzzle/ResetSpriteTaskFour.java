/*
 * Timer task that swaps the animated boat on the HUD for a plain boat sprite in the puzzle scene,
 * then shows the result scene.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

class ResetSpriteTaskFour extends TimerTask {
    final SplashActivity activity;

    ResetSpriteTaskFour(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void run() {
        this.activity.boatSprite.clearEntityModifiers();
        this.activity.hud.detachChild(this.activity.boatSprite);
        // The arguments are read from the old boat before the field is reassigned, so the new
        // sprite keeps the old boat's last position.
        this.activity.boatSprite = new Sprite(this.activity.boatSprite.getX(), this.activity.boatSprite.getY(), this.activity.boatRegion);
        this.activity.puzzleScene.attachChild(this.activity.boatSprite);
        this.activity.mainScene.setChildScene(this.activity.createResultScene(this.activity.gameOverPending));
    }
}
