/*
 * Timer task that BoatSprite schedules 300 ms after a loss in its moveCount == 0 branch. It stops
 * and detaches boatSprite and attaches a new plain Sprite with boatWithManRegion at the same
 * position to puzzleScene. It then shows the result scene for gameOverPending as mainScene's
 * child.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

class RightSideResetTask extends TimerTask {
    final BoatSprite boatSprite;
    RightSideResetTask(BoatSprite boatSprite) {
        this.boatSprite = boatSprite;
    }

    @Override
    public void run() {
        boatSprite.activity.boatSprite.clearEntityModifiers();
        boatSprite.activity.hud.detachChild(boatSprite.activity.boatSprite);
        boatSprite.activity.boatSprite = new Sprite(boatSprite.activity.boatSprite.getX(),
                boatSprite.activity.boatSprite.getY(), boatSprite.activity.boatWithManRegion);
        boatSprite.activity.puzzleScene.attachChild(boatSprite.activity.boatSprite);
        boatSprite.activity.mainScene.setChildScene(boatSprite.activity.createResultScene(boatSprite.activity.gameOverPending));
    }
}
