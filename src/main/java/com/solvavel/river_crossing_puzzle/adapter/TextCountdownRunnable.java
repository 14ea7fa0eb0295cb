/*
 * Ticks the text riddle countdown begun by TextClickListener, using that listener's id, holder and
 * answer. Each run subtracts now from the end time stored under the bare puzzle id. While the
 * result is not negative, the answer text shows "Time Left - m:s" and the task reposts itself
 * after a second. After that it zeroes the stored keys and shows the answer.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import java.util.Calendar;

class TextCountdownRunnable implements Runnable {
    final TextClickListener listener;
    TextCountdownRunnable(TextClickListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        Calendar cal = Calendar.getInstance();
        long currentTime = cal.getTimeInMillis();

        long timeInMills_decreasing = (listener.adapter.prefs.getLong(""+listener.puzzleId)-(currentTime));


        System.out.println("pref_time = " + listener.adapter.prefs.getLong(""+listener.puzzleId));

        long curSeconds_dec = (timeInMills_decreasing/1000)%60;
        long curMinutes_dec = ((timeInMills_decreasing/(1000*60))%60);


        System.out.println("in_do_while_converted_time = "+curMinutes_dec+":"+curSeconds_dec);

        if (timeInMills_decreasing >= 0) {
            System.out.println("in_runnable " + (curMinutes_dec + ":" + curSeconds_dec));

            listener.holder.answerText.setText("Time Left - " + curMinutes_dec + ":" + curSeconds_dec);
            listener.adapter.handler.postDelayed(this, 1000);
            listener.holder.answerText.setClickable(false);

        } else {
            // Writing 0 stops TextPagerAdapter from resuming this countdown when the page is
            // rebuilt, since it needs a positive value.
            listener.adapter.prefs.putLong(""+listener.puzzleId, 0);
            listener.adapter.prefs.putInt("first_clicked"+listener.puzzleId, 0);
            listener.holder.answerText.setText("Answer - " + listener.answerText);
            listener.holder.answerText.setClickable(true);
        }
    }
}
