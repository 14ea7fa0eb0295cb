/*
 * Views of one picture riddle page; answerButton is the TextView tapped for the answer.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class PuzzleViewHolder {
    ImageView puzzleImage;
    ImageView answerImageView;

    TextView questionText;
    TextView answerText;
    TextView answerButton;
}
