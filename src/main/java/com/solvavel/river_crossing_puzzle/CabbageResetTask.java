/*
 * Ends a round 300 ms after a cabbage unload brings itemsOnLeft to three entries. It swaps
 * boatSprite for a plain boatWithManRegion sprite in puzzleScene and sets mainScene's child to the
 * result scene built from gameOverPending.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

class CabbageResetTask extends TimerTask {

    final CabbageSprite cabbageSprite;
    CabbageResetTask(CabbageSprite cabbageSprite) {
        this.cabbageSprite = cabbageSprite;
    }

    @Override
    public void run() {
        cabbageSprite.activity.boatSprite.clearEntityModifiers();
        cabbageSprite.activity.hud.detachChild(cabbageSprite.activity.boatSprite);
        // The old boatSprite's x and y are read before the field is reassigned, because
        // constructor arguments are evaluated first.
        cabbageSprite.activity.boatSprite = new Sprite(cabbageSprite.activity.boatSprite.getX(),
                cabbageSprite.activity.boatSprite.getY(), cabbageSprite.activity.boatWithManRegion);
        cabbageSprite.activity.puzzleScene.attachChild(cabbageSprite.activity.boatSprite);
        cabbageSprite.activity.mainScene.setChildScene(cabbageSprite.activity.
                createResultScene(cabbageSprite.activity.gameOverPending));

    }
}
