/*
 * Slides slotLeft3 along x when D3 is first in leftBankList on a moveCount 1 crossing; the base
 * class does the motion, and finishing only prints.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class Demon3NearMoveModifier extends MoveXModifier{
	
	final MoveSequenceSprite owner;
	
	Demon3NearMoveModifier(MoveSequenceSprite moveSeqSprite, float duration, float from, float to) {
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
