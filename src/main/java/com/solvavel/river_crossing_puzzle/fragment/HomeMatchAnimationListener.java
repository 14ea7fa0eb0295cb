/*
 * Animation listener for the textMatchStick button: plays the click sound when the animation
 * starts, and when it ends opens SplashActivity and logs an event.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import android.content.Intent;
import android.view.animation.Animation;

import com.solvavel.river_crossing_puzzle.R;
import com.solvavel.river_crossing_puzzle.SplashActivity;

class HomeMatchAnimationListener implements Animation.AnimationListener {
    final HomeMatchClickListener clickListener;

    HomeMatchAnimationListener(HomeMatchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        //Playing click sound in assets folder
        clickListener.homeFragment.playButtonSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs only after the animation finishes, so the press effect is seen before the new
        // screen starts; the logged event name is the river_crossing string resource.
        Intent intent = new Intent(clickListener.homeFragment.getActivity(), SplashActivity.class);
        clickListener.homeFragment.startActivity(intent);
        com.analytics.events.EventLogger.logEvent(clickListener.homeFragment.getResources().getString(R.string.river_crossing));

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
