/*
 * Horizontal slide that GoButtonSprite registers on slotLeft6 when M3 is in slot index 0 and
 * moveCount is 0. It ends at side1 width + boat width − 180, and its finish only prints a log
 * line.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class Human3EdgeMoveModifier extends MoveXModifier {
    final GoButtonSprite owner;

    Human3EdgeMoveModifier(GoButtonSprite owner, float pDaration, float pFromX, float pToX) {
        super(pDaration, pFromX, pToX);

        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(Object pItem) {
        this.onMoveFinished((IEntity) pItem);
    }

    protected void onMoveFinished(IEntity pItem) {
        System.out.println("Finished Modifier");
    }
}
