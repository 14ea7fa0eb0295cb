/*
 * Builds the home screen and wires its three text buttons to click listeners in this package. Each
 * click listener loads an animation into the shared animation field and starts it on its button.
 * The matching animation listener calls playButtonSound when the animation starts and moves on
 * when it ends. The listeners reach the buttons and the animation through these package-private
 * fields, so onCreateView must set them before any click.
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
import android.view.animation.Animation;
import android.widget.TextView;

import com.solvavel.river_crossing_puzzle.R;

/**
 * HomeFragment shows several buttons to select the puzzle type
 */
public class HomeFragment extends Fragment {
    private Toolbar toolbar;
    private TextView toolbarTitle;
    TextView textPuzzles, textPicturePuzzles, textMatchStick;
    /**
     * Holds the most recent button animation; each click replaces it.
     */
    Animation animation;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        textPuzzles = (TextView) view.findViewById(R.id.text_kodi);
        textPicturePuzzles = (TextView) view.findViewById(R.id.text_picture_puzzles);
        textMatchStick = (TextView) view.findViewById(R.id.text_match_stick);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("English Puzzles");

        textPuzzles.setOnClickListener(new HomeTextClickListener(this));
        textPicturePuzzles.setOnClickListener(new HomePicClickListener(this));
        textMatchStick.setOnClickListener(new HomeMatchClickListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Playing click sound in assets
     */
    public void playButtonSound() {
        try {
            // A new player is built for each click and released by HomePlayerReleaseListener when
            // playback completes, so quick repeated clicks play overlapping sounds.
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor = getActivity().getAssets().openFd("button.mp3");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // The descriptor can be closed once setDataSource has taken its file descriptor,
            // offset and length.
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new HomePlayerReleaseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
