/*
 * Slides the boat horizontally for BoatSprite's moveCount == 0 crossing. When the slide ends it
 * sets moveCount to 1 and boatAtLeft to false on the shared activity, so the next tap on the go
 * button takes the other branch.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveXModifier;

class BoatMoveToLeftModifier extends MoveXModifier {
    final BoatSprite boatSprite;
    BoatMoveToLeftModifier(BoatSprite boatSprite, float pDuration, float pFromX, float pToX) {
        super(pDuration, pFromX, pToX);
        this.boatSprite = boatSprite;
    }

    @Override
    protected void onModifierFinished(Object object) {
        onMoveFinished((IEntity) object);
    }

    protected void onMoveFinished(IEntity pItem){
        System.out.println("Finished Modifier");
        boatSprite.activity.moveCount=1;
        boatSprite.activity.boatAtLeft = false;
    }
}
