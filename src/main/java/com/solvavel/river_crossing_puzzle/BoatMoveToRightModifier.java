/*
 * Slides the boat for BoatSprite's moveCount == 1 crossing. When the slide finishes it sets
 * moveCount back to 0 and boatAtLeft to true, so item taps again use leftBankItems and the next go
 * tap takes the moveCount == 0 branch.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class BoatMoveToRightModifier extends MoveXModifier {
    final BoatSprite boatSprite;
    BoatMoveToRightModifier(BoatSprite boatSprite,float pDuration, float pFromX, float pToX) {
        super(pDuration, pFromX, pToX);
        this.boatSprite = boatSprite;
    }

    @Override
    protected void onModifierFinished(Object object) {
        onMoveFinished((IEntity) object);
    }

    protected void onMoveFinished(IEntity pItem){
        System.out.println("Finished Modifier");
        boatSprite.activity.moveCount=0;
        boatSprite.activity.boatAtLeft = true;

    }
}
