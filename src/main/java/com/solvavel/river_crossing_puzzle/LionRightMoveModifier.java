/*
 * Horizontal slide given to tigerSprite in BoatSprite's moveCount == 0 crossing. Finishing it only
 * logs; bank lists and flags change elsewhere.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class LionRightMoveModifier extends MoveXModifier {
    final BoatSprite boatSprite;
    LionRightMoveModifier(BoatSprite boatSprite,float pDuration, float pFromX, float pToX) {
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
