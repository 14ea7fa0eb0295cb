/*
 * Slides the slotRight6 sprite along X when R1 is first in rightSlotNames on the start crossing;
 * finishing only prints a log line and changes no game state.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class RedOneSlotOneStartMove  extends MoveXModifier{

	final CrossingSprite owner;
	
	RedOneSlotOneStartMove(CrossingSprite owner,float pDurationSeconds,
			float pFromX, float pToX) {
		super(pDurationSeconds, pFromX, pToX);
		this.owner = owner;
	}
	@Override
	protected void onModifierFinished(Object pItem) {
		this.onFinished((IEntity) pItem);
	}

	protected void onFinished(IEntity pEntity) {
		System.out.println("Finished Modifier");
	}

}
