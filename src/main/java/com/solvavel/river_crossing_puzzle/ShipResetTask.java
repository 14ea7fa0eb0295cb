/*
 * Ends a round 300 ms after a ship unload leaves three entries in itemsOnLeft. It swaps out
 * boatSprite and sets mainScene's child to the result scene for gameOverPending.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

class ShipResetTask extends TimerTask {

    final ShipSprite shipSprite;
    ShipResetTask(ShipSprite shipSprite) {
        this.shipSprite = shipSprite;
    }

    @Override
    public void run() {
        shipSprite.activity.boatSprite.clearEntityModifiers();
        shipSprite.activity.hud.detachChild(shipSprite.activity.boatSprite);
        // The replacement is a plain Sprite with boatWithManRegion, so it has none of BoatSprite's
        // tap handling. Its position is read from the old field before reassignment.
        shipSprite.activity.boatSprite = new Sprite(shipSprite.activity.boatSprite.getX(),
                shipSprite.activity.boatSprite.getY(), shipSprite.activity.boatWithManRegion);
        shipSprite.activity.puzzleScene.attachChild(shipSprite.activity.boatSprite);
        shipSprite.activity.mainScene.setChildScene(shipSprite.activity.
                createResultScene(shipSprite.activity.gameOverPending));
    }
}
