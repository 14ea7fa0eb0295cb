/*
 * Moves an entity along X between fromX and toX over the given duration and only logs on
 * completion.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class Monkey2InnerMoveModifier extends MoveXModifier {
	final GoButtonSprite scene;
	Monkey2InnerMoveModifier(GoButtonSprite go, float duration, float fromX, float toX) {
		super(duration, fromX, toX);
		this.scene = go;
	}
	/**
	 * The finish hook prints and leaves game state unchanged.
	 */
	@Override
	protected void onModifierFinished(IEntity pItem) {
		logMoveFinished(pItem);
	}
	protected void logMoveFinished(IEntity pItem) {
		System.out.println("Finished Modifier");	
	}
}
