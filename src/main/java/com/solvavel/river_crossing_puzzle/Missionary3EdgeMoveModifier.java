/*
 * Moves slotLeft6 along x when M3 is first in leftBankList on a moveCount 0 crossing;
 * MoveXModifier does the motion and the finish hook only logs.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class Missionary3EdgeMoveModifier extends MoveXModifier{
	
	final MoveSequenceSprite owner;
	
	Missionary3EdgeMoveModifier(MoveSequenceSprite moveSeqSprite, float duration, float from, float to) {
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
