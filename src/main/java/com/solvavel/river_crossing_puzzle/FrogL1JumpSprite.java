/*
 * On a release while gameInProgress is set, moves frog L1 one or two places to the right in the
 * shared solutionSequence into a "-1" entry, moves frogPad1 to match and calls checkSolution.
 * solutionSequence, moveTotal and the pad sprites live on the activity and are shared with the
 * other frog handler.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class FrogL1JumpSprite extends Sprite {

	final SplashActivity activity;
	/**
	 * Seven x coordinates passed to moveSpriteToSlot, each paired with y 336.
	 */
	final float posX1, posX2, posX3, posX4, posX5, posX6, posX7;

	FrogL1JumpSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion, float posX1, float posX2, float posX3, float posX4, float posX5, float posX6 ,float posX7) {
		super(pX, pY, pTextureRegion);
		this.activity = activity;
		this.posX1 = posX1;
		this.posX2 = posX2;
		this.posX3 = posX3;
		this.posX4 = posX4;
		this.posX5 = posX5;
		this.posX6 = posX6;
		this.posX7 = posX7;
	}

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
	        if (activity.gameInProgress) {
				System.out.println("frogs list ori : " + activity.solutionSequence);
				int j = -1;
	        	// Keeps the last index holding "L1", and stays -1 if there is none.
	        	for (int i = 0; i < activity.solutionSequence.size(); i++) {
					j = activity.solutionSequence.get(i).equals("L1") ? i : j;
				}
				System.out.println("j valuess : "+j);
				int k = -1;
				// Tries j+1, then j+2, and stops at the first "-1". With [L1, L2, -1], j is 0 and
				// k becomes 2, a jump over L2. moveTotal counts only taps that find a target.
				for (int i = j+1; i <= j+2 && i < activity.solutionSequence.size(); i++) {
					if (activity.solutionSequence.get(i).equals("-1")) {
						k = i;
						activity.moveTotal++;
						break;
					}
				}
				System.out.println("jump position : "+ activity.moveTotal+" "+(activity.moveTotal>0 && activity.moveTotal<3));
				if (k != -1) {
					System.out.println("k value : "+k+" "+j);
					activity.solutionSequence.set(j, "-1");
					activity.solutionSequence.set(k, "L1");
					activity.moveSpriteToSlot(activity.frogPad1, k, posX1, 336, posX2, 336, posX3, 336, posX4, 336, posX5, 336, posX6, 336, posX7, 336);
					System.out.println("frogs list : "+ activity.solutionSequence);
					activity.checkSolution(activity.solutionSequence, 0);
				}
        	}

        }
        // Every event is consumed, including ones that move nothing.
        return true;
    }
}
