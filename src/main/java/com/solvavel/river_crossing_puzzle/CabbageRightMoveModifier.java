/*
 * Horizontal slide given to the cabbage sprite in BoatSprite's moveCount == 0 crossing. The finish
 * hook only logs a line and changes no game state.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class CabbageRightMoveModifier extends MoveXModifier {
    final BoatSprite boatSprite;
    CabbageRightMoveModifier(BoatSprite boatSprite,float pDuration, float pFromX, float pToX) {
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
