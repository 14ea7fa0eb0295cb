/*
 * Ends a round 300 ms after a tigerSprite unload fills itemsOnLeft to three entries. It replaces
 * boatSprite with a plain boatWithManRegion sprite and installs the result scene for
 * gameOverPending.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

class LionResetTask extends TimerTask {
    final LionSprite lionSprite;
    LionResetTask(LionSprite lionSprite) {
        this.lionSprite = lionSprite;
    }

    @Override
    public void run() {
        lionSprite.activity.boatSprite.clearEntityModifiers();
        lionSprite.activity.hud.detachChild(lionSprite.activity.boatSprite);
        // Both coordinates come from the old boatSprite, because the constructor arguments are
        // evaluated before the field is replaced.
        lionSprite.activity.boatSprite = new Sprite(lionSprite.activity.boatSprite.getX(),
                lionSprite.activity.boatSprite.getY(), lionSprite.activity.boatWithManRegion);
        lionSprite.activity.puzzleScene.attachChild(lionSprite.activity.boatSprite);
        lionSprite.activity.mainScene.setChildScene(lionSprite.activity.
                createResultScene(lionSprite.activity.gameOverPending));
    }
}
