/*
 * Answer button for a puzzle screen: on touch release it plays the let-go sound, then opens one of
 * two dialogs through the shared SplashActivity, whose preferences, currentPuzzle and fragment
 * manager it reads.
 */
package com.solvavel.river_crossing_puzzle;

import android.app.FragmentManager;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle3AnswerSprite extends Sprite {
    final SplashActivity activity;
    final int level;

    /**
     * level is only passed on to showInstructionsDialog and has no part in choosing which dialog
     * opens.
     */
    Puzzle3AnswerSprite(SplashActivity activity, float x, float y, TextureRegion textureRegion,final int level){
        super(x, y, textureRegion);
        this.activity = activity;
        this.level = level;
    }

    @Override
    public boolean onAreaTouched(TouchEvent e, float pX, float pY){
        // Down and move events skip the sound and both dialogs, but the return below still
        // consumes them.
        if (e.isActionUp()) {
            activity.letGoSound.play();
            // The key uses activity.currentPuzzle, not this sprite's level. A stored 0 opens the
            // solution dialog with the flag true; any other value shows AnswerDialog.
            if(activity.preferences.getInt("ans"+activity.currentPuzzle) == 0) {
                activity.showInstructionsDialog(level, true);
            }
            else {
                FragmentManager fragmentManager = activity.getFragmentManager();
                AnswerDialog dialog = new AnswerDialog();
                dialog.show(fragmentManager, "dialog");
            }
        }
        return true;
    }
}
