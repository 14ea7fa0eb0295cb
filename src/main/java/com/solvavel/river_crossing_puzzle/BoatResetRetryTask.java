/*
 * Runs when the second count in BoatArrivalModifier finds a loss. It clears the boat's modifiers,
 * replaces the HUD boat with a plain Sprite at the same spot on puzzleScene, and shows the result
 * scene for gameOverPending.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

class BoatResetRetryTask extends TimerTask {

	final BoatArrivalModifier owner;

	BoatResetRetryTask(BoatArrivalModifier boatArrivalModifier) {
		owner = boatArrivalModifier;
	}

	@Override
	public void run() {
		owner.owner.activity.boatSprite.clearEntityModifiers();
		owner.owner.activity.hud.detachChild(owner.owner.activity.boatSprite);
		owner.owner.activity.boatSprite = new Sprite(
				owner.owner.activity.boatSprite.getX(),
				owner.owner.activity.boatSprite.getY(),
				owner.owner.activity.boatRegion);
		owner.owner.activity.puzzleScene
				.attachChild(owner.owner.activity.boatSprite);
		owner.owner.activity.mainScene.setChildScene(owner.owner.activity.createResultScene(owner.owner.activity.gameOverPending));
	}
}
