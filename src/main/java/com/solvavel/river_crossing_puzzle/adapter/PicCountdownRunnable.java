/*
 * Ticks the countdown begun by a first tap in PicClickListener, reading the puzzle id, view holder
 * and answers through that listener. Each run computes the time left as the stored end time minus
 * now. While that is not negative, it shows the time on the answer button and posts itself again a
 * second later. Once it is negative, it resets the stored keys, reveals the answer and re-enables
 * the button.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.view.View;

import com.squareup.picasso.Picasso;

import java.util.Calendar;

class PicCountdownRunnable implements Runnable {

    final PicClickListener listener;

    PicCountdownRunnable(PicClickListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        Calendar cal = Calendar.getInstance();
        long currentTime = cal.getTimeInMillis();

        // Example: 125000 ms left gives 125000/1000 % 60 = 5 seconds and 125000/60000 % 60 = 2
        // minutes, shown as "Time Left - 2:5" with no zero padding.
        long timeInMills_decreasing = (listener.adapter.prefs.getLong("pic"+listener.puzzleId)-(currentTime));


        System.out.println("pref_time = " + listener.adapter.prefs.getLong("pic"+listener.puzzleId));

        long curSeconds_dec = (timeInMills_decreasing/1000)%60;
        long curMinutes_dec = ((timeInMills_decreasing/(1000*60))%60);


        System.out.println("in_do_while_converted_time = "+curMinutes_dec+":"+curSeconds_dec);

        // At exactly zero the label reads "0:0" and one more tick is posted, which then finds a
        // negative value.
        if (timeInMills_decreasing >= 0) {
            System.out.println("in_runnable " + (curMinutes_dec + ":" + curSeconds_dec));


            listener.holder.answerButton.setText("Time Left - " + curMinutes_dec + ":" + curSeconds_dec);
            listener.adapter.handler.postDelayed(this, 1000);
            listener.holder.answerButton.setClickable(false);

        } else {
            // Clears this picture's own end time under "pic" + puzzleId, so a rebuilt page does not
            // resume it; the text riddle with the same id keeps its keys.
            listener.adapter.prefs.putLong("pic" + listener.puzzleId, 0);
            listener.adapter.prefs.putInt("first_clicked_pic" + listener.puzzleId, 0);

            listener.holder.answerButton.setText("Answer");

            // The value "no" for the answer text or image hides that view instead of filling it.
            if (listener.answerText.equals("no")) {
                listener.holder.answerText.setVisibility(View.GONE);

            } else {
                listener.holder.answerText.setVisibility(View.VISIBLE);
                listener.holder.answerText.setText(listener.answerText);

            }
            if (listener.answerImage.equals("no")) {

                listener.holder.answerImageView.setVisibility(View.GONE);
                System.out.println("ans_image_in_if = " + listener.answerImage);

            } else {
                listener.holder.answerImageView.setVisibility(View.VISIBLE);

                int resId = listener.adapter.context.getResources()
                        .getIdentifier((listener.answerImage), "drawable", listener.adapter.context.getPackageName());

                System.out.println("ans_image_in_else = " + listener.answerImage);

                Picasso.with(listener.adapter.context)
                        .load(resId)
                        .resize(200, 200)
                        .into(listener.holder.answerImageView);


            }
            listener.holder.answerButton.setClickable(true);
        }
    }
}
