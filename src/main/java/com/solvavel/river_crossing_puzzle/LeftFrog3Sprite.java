/*
 * Moves the left frog tagged "L3" one or two slots rightward when tapped. On release it finds the
 * first free ("-1") slot ahead of the frog in the activity's shared solutionSequence, then updates
 * that list and moveTotal. It animates frogPad3 to that slot and calls checkSolution with flag 0.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class LeftFrog3Sprite extends Sprite {
    /**
     * X coordinates of the seven pads, passed in order to moveSpriteToSlot, each paired with a
     * fixed y of 336.
     */
    final float positionX1;
    final float positionX2;
    final float positionX3;
    final float positionX4;
    final float  positionX5;
    final float positionX6;
    final float positionX7;
    final SplashActivity activity;

    LeftFrog3Sprite(SplashActivity splashActivity, float positionX, float positionY, TextureRegion lGreenFrogRegion, float frogX1, float frogX2, float frogX3, float frogX4, float frogX5, float frogX6, float frogX7) {
        super(positionX, positionY, lGreenFrogRegion);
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
        // Acts only on finger release while a game is in progress; every other touch is still
        // consumed.
        if (pSceneTouchEvent.isActionUp() && activity.gameInProgress) {
            System.out.println("frogs list ori : " + activity.solutionSequence);
            int kValue = -1;
            int i;
            // Keeps the last index that holds "L3", or -1 if no slot holds it.
            for (i = 0; i < activity.solutionSequence.size(); i++) {
                kValue = activity.solutionSequence.get(i).equals("L3") ? i : kValue;
            }
            i = kValue;
            // Tries slots i+1 and i+2 only. For example, in [L1,L2,L3,-1,R3,R2,R1] L3 at 2 steps
            // to 3; with R3 in slot 3 and slot 4 free, it jumps to 4.
            for (kValue += 1; kValue <= 2 + i && kValue < activity.solutionSequence.size(); kValue++) {
                if (activity.solutionSequence.get(kValue).equals("-1")) {
                    // Counted only when a free slot is found, so moveTotal tallies moves that
                    // succeed.
                    activity.moveTotal++;
                    break;
                }
            }
            // No free pad within reach
            if (kValue > 2 + i || kValue >= activity.solutionSequence.size()) {
                kValue = -1;
            }
            System.out.println("jump position : " + activity.moveTotal + " " + (activity.moveTotal > 0 && activity.moveTotal < 3));
            if (kValue != -1) {
                System.out.println("k value : " + kValue + " " + i);
                activity.solutionSequence.set(i, "-1");
                activity.solutionSequence.set(kValue, "L3");
                activity.moveSpriteToSlot(activity.frogPad3, kValue, positionX1, 336.0f, positionX2, 336.0f, positionX3, 336.0f, positionX4, 336.0f, positionX5, 336.0f, positionX6, 336.0f, positionX7, 336.0f);
                System.out.println("frogs list : " + activity.solutionSequence);
                activity.checkSolution(activity.solutionSequence, 0);
            }
            return true;
        }
        return true;
    }
}
