/*
 * Timer task that swaps the moving boat for a fresh, still sprite on the puzzle scene and then
 * shows the result scene built from gameOverPending.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

class SecondGameOverTask extends TimerTask {
  final EndTurnModifier modifier;

  SecondGameOverTask(EndTurnModifier modifier) {
    this.modifier = modifier;
  }

  @Override
  public void run() {
    modifier.scene.activity.boatSprite.clearEntityModifiers();
    modifier.scene.activity.hud.detachChild(modifier.scene.activity.boatSprite);
    // The constructor arguments are read from the old boat before the field is reassigned, so the
    // copy appears where the boat stopped.
    modifier.scene.activity.boatSprite = new Sprite(modifier.scene.activity.boatSprite.getX(), modifier.scene.activity.boatSprite.getY(),
        modifier.scene.activity.boatRegion);
    modifier.scene.activity.puzzleScene.attachChild(modifier.scene.activity.boatSprite);
    modifier.scene.activity.mainScene.setChildScene(modifier.scene.activity.createResultScene(modifier.scene.activity.gameOverPending));
  }
}
