/*
 * Animation listener for textPicturePuzzles: plays the click sound when the animation starts and
 * asks the hosting screen to show fragment 1 when it ends.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import android.view.animation.Animation;

import com.solvavel.river_crossing_puzzle.OptionsActivity;
import com.solvavel.river_crossing_puzzle.R;

class HomePicAnimationListener implements Animation.AnimationListener {
    final HomePicClickListener clickListener;

    HomePicAnimationListener(HomePicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        //Playing click sound in assets folder
        clickListener.homeFragment.playButtonSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((OptionsActivity) clickListener.homeFragment.getActivity()).showFragment(1);
        // Runs after showFragment(1), and the cast before it throws ClassCastException if the host
        // is not an OptionsActivity; the event name is the pic_puzzles string.
        com.analytics.events.EventLogger.logEvent(clickListener.homeFragment.getResources().getString(R.string.pic_puzzles));

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
