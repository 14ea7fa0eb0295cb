/*
 * Counts down a picture riddle page that was rebuilt while an end time was stored under "pic" plus
 * the puzzle id. It carries its own adapter, id, holder and answers, since no click listener
 * started it, and otherwise runs the same steps as PicCountdownRunnable. Each second it shows the
 * time left on the answer button and reposts itself. Once the end time has passed, it zeroes the
 * stored keys, shows the answer text and image and makes the button clickable.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.view.View;

import com.squareup.picasso.Picasso;

import java.util.Calendar;

class PicCountdownTickRunnable implements Runnable {
    final PicPagerAdapter adapter;
    final int puzzleId;
    final PuzzleViewHolder holder;
    final String answerText;
    final String answerImage;

    PicCountdownTickRunnable(final PicPagerAdapter pagerAdapter,final int puzzleId, final PuzzleViewHolder holder, final String answerText, final String answerImage) {
        adapter = pagerAdapter;
        this.puzzleId = puzzleId;
        this.holder = holder;
        this.answerText = answerText;
        this.answerImage = answerImage;
    }

    @Override
    public void run() {
        Calendar cal = Calendar.getInstance();
        long currentTime = cal.getTimeInMillis();

        // If the end time passed while the page was away, the first run already finds a negative
        // value and reveals the answer without showing any countdown.
        long timeInMills_decreasing = (adapter.prefs.getLong("pic"+puzzleId)-(currentTime));


        System.out.println("pref_time = " + adapter.prefs.getLong("pic"+puzzleId));

        // Hours are not shown, so a wait over an hour displays minutes modulo 60.
        long curSeconds_dec = (timeInMills_decreasing/1000)%60;
        long curMinutes_dec = ((timeInMills_decreasing/(1000*60))%60);


        System.out.println("in_do_while_converted_time = "+curMinutes_dec+":"+curSeconds_dec);

        if (timeInMills_decreasing >= 0) {
            System.out.println("in_runnable " + (curMinutes_dec + ":" + curSeconds_dec));


            holder.answerButton.setText("Time Left - " + curMinutes_dec + ":" + curSeconds_dec);
            adapter.handler.postDelayed(this, 1000);
            holder.answerButton.setClickable(false);

        } else {
            // Clears this picture's own end time under "pic" + puzzleId, so a rebuilt page does not
            // resume it; the text riddle with the same id keeps its keys.
            adapter.prefs.putLong("pic" + puzzleId, 0);
            adapter.prefs.putInt("first_clicked_pic" + puzzleId, 0);

            holder.answerButton.setText("Answer");

            if (answerText.equals("no")) {
                holder.answerText.setVisibility(View.GONE);

            } else {
                holder.answerText.setVisibility(View.VISIBLE);
                holder.answerText.setText(answerText);

            }
            // The answer image name is turned into a drawable id only at reveal time and loaded by
            // Picasso at 200 by 200 pixels; "no" hides the image view instead.
            if (answerImage.equals("no")) {

                holder.answerImageView.setVisibility(View.GONE);
                System.out.println("ans_image_in_if = " + answerImage);

            } else {
                holder.answerImageView.setVisibility(View.VISIBLE);

                int resId = adapter.context.getResources()
                        .getIdentifier((answerImage), "drawable", adapter.context.getPackageName());

                System.out.println("ans_image_in_else = " + answerImage);

                Picasso.with(adapter.context)
                        .load(resId)
                        .resize(200, 200)
                        .into(holder.answerImageView);


            }
            holder.answerButton.setClickable(true);
            System.out.println("in_setTime_text_set");
        }
    }
}
