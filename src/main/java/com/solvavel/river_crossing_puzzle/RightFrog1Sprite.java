/*
 * Moves the right frog tagged "R1" one or two slots leftward when tapped. On release it finds the
 * first free ("-1") slot behind the frog in the activity's shared solutionSequence, then updates
 * that list and moveTotal. It animates frogPad6 to that slot and calls checkSolution with flag 1.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class RightFrog1Sprite extends Sprite {
    /**
     * The seven pad x coordinates, handed to moveSpriteToSlot in order, each paired with y 336.
     */
    final float positionX1;
    final float positionX2;
    final float positionX3;
    final float positionX4;
    final float positionX5;
    final float positionX6;
    final float positionX7;
    final SplashActivity activity;

    RightFrog1Sprite(SplashActivity splashActivity, float positionX, float positionY, TextureRegion rGreenFrogRegion, float frogX1, float frogX2, float frogX3, float frogX4, float frogX5, float frogX6, float frogX7) {
        super(positionX, positionY, rGreenFrogRegion);
        this.activity = splashActivity;
        this.positionX1 = frogX1;
        this.positionX2 = frogX2;
        this.positionX3 = frogX3;
        this.positionX4 = frogX4;
        this.positionX5 = frogX5;
        this.positionX6 = frogX6;
        this.positionX7 = frogX7;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp() && activity.gameInProgress) {
            System.out.println("frogs list ori : " + activity.solutionSequence);
            int kValue = -1;
            int i;
            // The scan ends on the last index tagged "R1", or -1 if no slot holds it.
            for (i = 0; i < activity.solutionSequence.size(); i++) {
                kValue = activity.solutionSequence.get(i).equals("R1") ? i : kValue;
            }
            i = kValue;
            // Looks at i-1, then i-2, and never below 0. For example, in [L1,L2,L3,-1,R3,R2,R1] R1
            // at 6 meets R2 and R3 and stops at 3, so it gets no move.
            for (kValue -= 1; kValue >= i - 2 && kValue >= 0; kValue--) {
                if (activity.solutionSequence.get(kValue).equals("-1")) {
                    activity.moveTotal++;
                    break;
                }
            }
            // No free pad within reach
            if (kValue < i - 2 || kValue < 0) {
                kValue = -1;
            }
            System.out.println("jump position : " + activity.moveTotal + " " + (activity.moveTotal > 0 && activity.moveTotal < 3));
            if (kValue != -1) {
                System.out.println("k value : " + kValue + " " + i);
                // The old slot is freed before the new one is tagged, so the list still holds
                // exactly one "R1".
                activity.solutionSequence.set(i, "-1");
                activity.solutionSequence.set(kValue, "R1");
                activity.moveSpriteToSlot(activity.frogPad6, kValue, positionX1, 336.0f, positionX2, 336.0f, positionX3, 336.0f, positionX4, 336.0f, positionX5, 336.0f, positionX6, 336.0f, positionX7, 336.0f);
                System.out.println("frogs list : " + activity.solutionSequence);
                activity.checkSolution(activity.solutionSequence, 1);
            }
            return true;
        }
        // Touches that are not releases, or that come when no game is running, are consumed with
        // nothing changed.
        return true;
    }
}
