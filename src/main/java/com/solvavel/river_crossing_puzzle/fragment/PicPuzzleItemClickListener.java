/*
 * Opens PicPuzzlesActivity for the tapped grid cell, then shows the fragment's interstitial ad if
 * one is loaded.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvavel.river_crossing_puzzle.PicPuzzlesActivity;

class PicPuzzleItemClickListener implements AdapterView.OnItemClickListener {
    final PicPuzzleListFragment fragment;

    PicPuzzleItemClickListener(PicPuzzleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //Switch to picture puzzle activity explicitly
        Intent intent = new Intent(fragment.getActivity(), PicPuzzlesActivity.class);
        // The grid position, which follows the row order of getQuestionPictures, is the only data
        // passed to the next screen.
        intent.putExtra("position", position);
        fragment.startActivity(intent);
        //Showing Admob Ad
        fragment.showAd();
    }
}
