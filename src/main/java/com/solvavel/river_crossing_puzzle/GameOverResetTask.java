/*
 * Timer task scheduled after itemsOnLeft shows a loss. It stops the boat's modifiers and moves the
 * boat from the HUD into a new sprite on puzzleScene. It then sets the result scene as mainScene's
 * child.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

// Game Over timer task
class GameOverResetTask extends TimerTask {

    final GameOverCheckModifier owner;

    GameOverResetTask(GameOverCheckModifier owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scene.activity.boatSprite.clearEntityModifiers();
        owner.scene.activity.hud.detachChild(owner.scene.activity.boatSprite);
        // Constructor arguments are evaluated before the field is assigned, so the new sprite
        // takes the old boat's position.
        owner.scene.activity.boatSprite = new Sprite(owner.scene.activity.boatSprite.getX(),
                owner.scene.activity.boatSprite.getY(), owner.scene.activity.boatRegion);
        owner.scene.activity.puzzleScene.attachChild(owner.scene.activity.boatSprite);       
        
        owner.scene.activity.mainScene.setChildScene(owner.scene.activity.createResultScene(owner.scene.activity.gameOverPending));
    }
}
