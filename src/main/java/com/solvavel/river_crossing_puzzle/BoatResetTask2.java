/*
 * Timer task scheduled when BoatArrivalModifier2's first bank count shows a loss. After 300 ms it
 * clears the boat's modifiers, detaches it from hud, re-creates it from boatRegion on puzzleScene,
 * then opens the result scene built from gameOverPending.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

class BoatResetTask2 extends TimerTask {
    final BoatArrivalModifier2 owner;

    BoatResetTask2(BoatArrivalModifier2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.boatSprite.clearEntityModifiers();
        owner.owner.activity.hud.detachChild(owner.owner.activity.boatSprite);
        // Both coordinates are read from the old sprite before the field is reassigned.
        owner.owner.activity.boatSprite = new Sprite(owner.owner.activity.boatSprite.getX(), owner.owner.activity.boatSprite.getY(), owner.owner.activity.boatRegion);
        owner.owner.activity.puzzleScene.attachChild(owner.owner.activity.boatSprite);

        owner.owner.activity.mainScene.setChildScene(owner.owner.activity.createResultScene(owner.owner.activity.gameOverPending));
    }
}
