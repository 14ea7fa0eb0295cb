package com.solvavel.river_crossing_puzzle.adapter;

import android.widget.TextView;

/**
 * ViewHolder holding a single TextView
 */
class AnswerHolder {
    /**
     * The single TextView kept for one riddle row: it shows the question.
     */
    TextView questionView;
}
