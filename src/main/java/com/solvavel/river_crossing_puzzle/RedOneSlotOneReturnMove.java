/*
 * Moves an entity along X from pFromX to pToX over pDuration through AndEngine's MoveXModifier,
 * and holds the given CrossingSprite; its finish hook only prints a fixed log line.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class RedOneSlotOneReturnMove extends MoveXModifier {
	final CrossingSprite owner;
	RedOneSlotOneReturnMove(CrossingSprite crossingSprite, float pDuration,
			float pFromX, float pToX) {
		super(pDuration, pFromX, pToX);
		this.owner = crossingSprite;
	}

	@Override
	protected void onModifierFinished(Object pItem) {
		logFinished((IEntity)pItem);
	}
	protected void logFinished(final IEntity pItem) {
		System.out.println("Finished Modifier");
	}
	
}
