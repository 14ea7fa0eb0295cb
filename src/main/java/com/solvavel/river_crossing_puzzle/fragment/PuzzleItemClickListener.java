package com.solvavel.river_crossing_puzzle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvavel.river_crossing_puzzle.DataActivity;

/**
 * Opens DataActivity for the tapped riddle, then tries to show an ad.
 */
class PuzzleItemClickListener implements AdapterView.OnItemClickListener {
    final PuzzleListFragment fragment;

    PuzzleItemClickListener(PuzzleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

        //Playing click sound in assets folder
        fragment.playButtonSound();

        // Switching to Data Activity Explicitly
        Intent intent = new Intent(fragment.getActivity(), DataActivity.class);
        // This is the index in the loaded list, not the riddle's id column.
        intent.putExtra("position", position);
        fragment.startActivity(intent);

        //Show an admob at the same time
        fragment.showAd();

    }
}
