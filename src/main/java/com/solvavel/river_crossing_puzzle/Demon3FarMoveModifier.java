/*
 * Moves slotLeft3 along x when D3 is second in leftBankList on a moveCount 1 crossing;
 * MoveXModifier does the motion and the finish hook only logs.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class Demon3FarMoveModifier extends MoveXModifier{
	
	final MoveSequenceSprite owner;
	
	Demon3FarMoveModifier(MoveSequenceSprite moveSeqSprite, float duration, float from, float to) {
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
