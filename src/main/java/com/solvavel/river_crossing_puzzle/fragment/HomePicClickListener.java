/*
 * Starts the press animation on textPicturePuzzles and attaches HomePicAnimationListener.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.solvavel.river_crossing_puzzle.R;

class HomePicClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    HomePicClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // Loading a new animation on each click resets its state; only the target button and the
        // animation listener differ from the other home click listeners.
        homeFragment.animation = AnimationUtils.loadAnimation(homeFragment.getActivity().getApplicationContext(), R.anim.back_to_front_animation);
        homeFragment.animation.setAnimationListener(new HomePicAnimationListener(this));
        homeFragment.textPicturePuzzles.startAnimation(homeFragment.animation);
    }
}
