/*
 * Moves slotLeft1 along x when D1 is second in leftBankList on a moveCount 0 crossing;
 * MoveXModifier does the motion and the finish hook only logs.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class Demon1InnerMoveModifier extends MoveXModifier{
	
	final MoveSequenceSprite owner;
	
	Demon1InnerMoveModifier(MoveSequenceSprite moveSeqSprite, float duration, float from, float to) {
		super(duration, from, to);
		owner=moveSeqSprite;
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		onFinished(pItem);
	}
	
	protected void onFinished(IEntity pItem) {
		System.out.println("Finished Modifier");
	}
}
