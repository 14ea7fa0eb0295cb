/*
 * Shows the text riddles from the database in a list and opens a detail screen for the tapped row.
 * onCreateView copies all rows into the list adapter through RiddleDatabase in one open, query and
 * close sequence. Taps go to PuzzleItemClickListener, which calls playButtonSound, starts
 * DataActivity and then calls showAd. onResume and showAd both call loadAd to keep an interstitial
 * ready.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solvavel.river_crossing_puzzle.R;
import com.solvavel.river_crossing_puzzle.adapter.PuzzleListAdapter;
import com.solvavel.river_crossing_puzzle.database.RiddleDatabase;

import java.util.ArrayList;

/**
 * PuzzleListFragment is the fragment which shows list of normal puzzles
 */
public class PuzzleListFragment extends Fragment {
    Toolbar toolbar;
    TextView toolbarTitle;
    ListView listView;
    PuzzleListAdapter adapter;
    private InterstitialAd interstitialAd;
    RiddleDatabase database;
    /**
     * Replaced in onCreateView by the PuzzleItem list from getRiddles; its row order sets the
     * position index passed on a tap.
     */
    ArrayList riddles = new ArrayList();

    public PuzzleListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kodi, container, false);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Puzzles - try to solve");
        listView = (ListView) view.findViewById(R.id.list_view);
        database = RiddleDatabase.getInstance(getActivity());
        database.open();
        riddles = database.getRiddles();
        database.close();
        adapter = new PuzzleListAdapter(getActivity(), riddles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PuzzleItemClickListener(this));

        return view;
    }

    public void playButtonSound() {
        try {
            // A new player is created for each tap and released by PuzzleListPlayerReleaseListener
            // on completion; errors such as a missing button.mp3 are printed, and the tap
            // continues without sound.
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor = getActivity().getAssets().openFd("button.mp3");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new PuzzleListPlayerReleaseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading a new interstitial ad
        loadAd();
    }

    // Loading admob unit using id given in the string resources
    public void loadAd() {
        // Replaces any earlier interstitial, so an ad that loaded but was not yet shown is dropped
        // each time this runs.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new PuzzleListAdListener(this));
    }

    // Showing admob to the user if loaded properly
    public void showAd() {
        // Needs loadAd to have run through onResume first, or interstitialAd is null.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // A new ad is requested as soon as one is shown, so a later tap can show another
            // without waiting for onResume.
            loadAd();
        }
    }
}
