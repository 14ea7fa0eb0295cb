/*
 * Scheduled by BoatCheckMove 300 ms after a clash found in its rightSlotNames pass: replaces the
 * moving boat with a plain sprite in the puzzle scene, then shows the result scene.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

class BoatResetTaskFour extends TimerTask {
	final BoatCheckMove owner;

	BoatResetTaskFour(BoatCheckMove owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.activity.boatSprite.clearEntityModifiers();
		owner.owner.activity.hud.detachChild(owner.owner.activity.boatSprite);
		// The right-hand side reads X and Y from the old boat sprite before the field is
		// reassigned, so the replacement keeps the boat's last position.
		owner.owner.activity.boatSprite = new Sprite(owner.owner.activity.boatSprite.getX(),
				owner.owner.activity.boatSprite.getY(), owner.owner.activity.boatRegion);
		owner.owner.activity.puzzleScene.attachChild(owner.owner.activity.boatSprite);
		
		owner.owner.activity.mainScene.setChildScene(owner.owner.activity.createResultScene(owner.owner.activity.gameOverPending));
	}

}
