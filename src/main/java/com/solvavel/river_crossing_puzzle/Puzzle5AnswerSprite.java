/*
 * Answer button: on release it plays the click sound. Depending on a stored value for the current
 * puzzle, it then shows either the instructions dialog for its level or an AnswerDialog.
 */
package com.solvavel.river_crossing_puzzle;

import android.app.FragmentManager;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

class Puzzle5AnswerSprite extends Sprite {
    final int levelIndex;
    final SplashActivity activity;

    Puzzle5AnswerSprite(SplashActivity splashActivity, float x, float y, TextureRegion answerRegion, int levelIndex) {
        super(x, y, answerRegion);
        this.activity = splashActivity;
        this.levelIndex = levelIndex;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionUp()) {
            activity.letGoSound.play();
            // Keyed by the activity's currentPuzzle, not by levelIndex; for example, currentPuzzle
            // 3 reads "ans3".
            int answered = this.activity.preferences.getInt("ans" + this.activity.currentPuzzle);
            // A stored 0 shows the instructions with the true flag; any other value shows the
            // answer dialog under the tag "dialog".
            if (answered == 0) {
                this.activity.showInstructionsDialog(this.levelIndex, true);
            } else {
                FragmentManager fm = this.activity.getFragmentManager();
                AnswerDialog answerDialog = new AnswerDialog();
                answerDialog.show(fm, "dialog");
            }
        }
        return true;
    }
}
