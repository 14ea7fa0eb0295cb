package com.solvavel.river_crossing_puzzle;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Runs on the engine's update thread after a failed check. gameOverPending is read when this runs, not when
 * it was scheduled.
 */
class SpriteResetTask2 extends TimerTask{
	final CrossingValidatorModifier validator;
	SpriteResetTask2(CrossingValidatorModifier crossingValidatorModifier){
		this.validator = crossingValidatorModifier;
	}

	@Override
	public void run() {
		validator.owner.activity.boatSprite.clearEntityModifiers();
		validator.owner.activity.hud.detachChild(validator.owner.activity.boatSprite);
		// The right side is evaluated first, so the new sprite takes the old one's position.
		validator.owner.activity.boatSprite=new Sprite(validator.owner.activity.boatSprite.getX(),validator.owner.activity.boatSprite.getY(),validator.owner.activity.boatRegion);
		validator.owner.activity.puzzleScene.attachChild(validator.owner.activity.boatSprite);
		validator.owner.activity.mainScene.setChildScene(validator.owner.activity.createResultScene(validator.owner.activity.gameOverPending));
		
	}
	
}
