/*
 * Fills a grid with question-picture names read from the database and opens a puzzle screen on
 * tap. onCreateView opens, queries and closes the database, so the grid holds a one-time snapshot.
 * onResume requests a new interstitial, and PicPuzzleItemClickListener calls showAd after starting
 * the puzzle activity.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solvavel.river_crossing_puzzle.R;
import com.solvavel.river_crossing_puzzle.adapter.GridImageAdapter;
import com.solvavel.river_crossing_puzzle.database.RiddleDatabase;

import java.util.ArrayList;

/**
 *  PicPuzzleListFragment is the fragment which shows picture puzzles in Grid view
 *  Shows admob when a puzzle is chosen
 */

public class PicPuzzleListFragment extends Fragment {
    RiddleDatabase database;
    GridImageAdapter picAdapter;
    private GridView gridView;
    /**
     * Holds the question_pic strings from getQuestionPictures, one per grid cell, in query order.
     */
    ArrayList picRiddles;
    private InterstitialAd interstitialAd;
    private Toolbar toolbar;
    private TextView toolbarTitle;

    public PicPuzzleListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pic_puzzle, container, false);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Picture Puzzles");
        gridView = (GridView) view.findViewById(R.id.pic_gridview);
        picRiddles = new ArrayList();
        database = RiddleDatabase.getInstance(getActivity());
        // open must come before the query, which reads the handle it sets; closing right after
        // works because the rows are already copied into the list.
        database.open();
        picRiddles = database.getQuestionPictures();
        database.close();
        picAdapter = new GridImageAdapter(this.getActivity(), picRiddles);
        gridView.setAdapter(picAdapter);
        gridView.setOnItemClickListener(new PicPuzzleItemClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading a new interstitial ad
        loadAd();
    }

    // Loading admob unit using id given in the string resources
    public void loadAd() {
        // Each call builds a new InterstitialAd and drops the previous one, so an ad that loaded
        // but was never shown is discarded on every resume.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new PicPuzzleAdListener(this));
    }

    // Showing admob to the user if loaded properly
    public void showAd() {
        // interstitialAd is set only by loadAd, so this relies on onResume having run first; no
        // new ad is requested here after showing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();

        }
    }
}
