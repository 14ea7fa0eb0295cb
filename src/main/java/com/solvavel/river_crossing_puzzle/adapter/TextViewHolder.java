/*
 * Views of one text riddle page; answerText takes the taps.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.widget.TextView;

public class TextViewHolder {
    TextView questionText;
    TextView answerText;
}
