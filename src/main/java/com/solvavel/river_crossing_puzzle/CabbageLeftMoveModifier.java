/*
 * Horizontal slide given to the cabbage sprite in BoatSprite's moveCount == 1 crossing. Its finish
 * hook only logs, so bank lists and flags stay as the taps left them.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class CabbageLeftMoveModifier extends MoveXModifier {
    final BoatSprite boatSprite;
    CabbageLeftMoveModifier(BoatSprite boatSprite, float pDuration, float pFromX, float pToX) {
        super(pDuration, pFromX, pToX);
        this.boatSprite = boatSprite;
    }

    @Override
    protected void onModifierFinished(Object object) {
        onMoveFinished((IEntity) object);
    }

    protected void onMoveFinished(IEntity pItem){
        System.out.println("Finished Modifier");

    }
}
