/*
 * Shows help for a puzzle answer when its sprite is tapped. On each finger release it plays the
 * shared release sound, then reads a stored integer for the current puzzle to pick between the
 * instructions dialog for answerIndex and a new AnswerDialog.
 */
package com.solvavel.river_crossing_puzzle;

import android.app.FragmentManager;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class AnswerSprite extends Sprite{

    final SplashActivity activity;
    final int answerIndex;
    AnswerSprite(SplashActivity activity, float pX, float pY, TextureRegion pTextureRegion,
                       int answerIndex){
        super(pX,pY, pTextureRegion);
        this.activity = activity;
        this.answerIndex = answerIndex;
    }


    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent,
                                 float touchAreaLocalX, float touchAreaLocalY){
        if(sceneTouchEvent.isActionUp()) {
            activity.letGoSound.play();
            // The key is "ans" followed by currentPuzzle, so puzzle 3 reads "ans3". A stored 0
            // opens the instructions dialog with answerIndex and true. Any other value shows the
            // answer dialog.
            if(activity.preferences.getInt("ans"+activity.currentPuzzle)==0) {
                activity.showInstructionsDialog(answerIndex, true);
            } else {
                FragmentManager fm = activity.getFragmentManager();
                AnswerDialog dialog = new AnswerDialog();
                dialog.show(fm, "dialog");
            }
        }
        return true;
    }

}
