/*
 * Repeats BoatResetRetryTask's steps after the first count's loss: the boat's animations stop, and
 * it moves from the HUD to puzzleScene as a fresh Sprite before the result scene opens.
 */
package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Scheduled 300 ms after a first-pass loss. It runs on the engine's update thread.
 */
class BoatResetTask extends TimerTask {

	final BoatArrivalModifier owner;

	BoatResetTask(BoatArrivalModifier boatArrivalModifier) {
		owner = boatArrivalModifier;
	}

	@Override
	public void run() {
		owner.owner.activity.boatSprite.clearEntityModifiers();
		owner.owner.activity.hud.detachChild(owner.owner.activity.boatSprite);
		// The constructor arguments read the old sprite's position before the field is reassigned,
		// so the replacement appears where the boat stopped.
		owner.owner.activity.boatSprite = new Sprite(
				owner.owner.activity.boatSprite.getX(),
				owner.owner.activity.boatSprite.getY(),
				        owner.owner.activity.boatRegion);
		owner.owner.activity.puzzleScene
				.attachChild(owner.owner.activity.boatSprite);
		owner.owner.activity.mainScene.setChildScene(owner.owner.activity.createResultScene(owner.owner.activity.gameOverPending));
	}
}
