/*
 * Handles taps on the answer button of one picture riddle page. The first tap starts a
 * three-minute wait: it stores the end time under "pic" plus the puzzle id, marks the riddle as
 * clicked and posts a PicCountdownRunnable that ticks every second on the adapter's handler. Later
 * taps show the answer text and image, where the value "no" hides that part.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.view.View;

import com.squareup.picasso.Picasso;

import java.util.Calendar;

class PicClickListener implements View.OnClickListener {
    final PicPagerAdapter adapter;
    final int puzzleId;
    final PuzzleViewHolder holder;
    final String answerText;
    final String answerImage;

    PicClickListener(PicPagerAdapter pagerAdapter,final int puzzleId, final PuzzleViewHolder holder, final String answerText, final String answerImage) {
        adapter = pagerAdapter;
        this.puzzleId = puzzleId;
        this.holder = holder;
        this.answerText = answerText;
        this.answerImage = answerImage;
    }

    @Override
    public void onClick(View view) {

        adapter.prefs.open();

        // The countdown runnables reset the end time and the "first_clicked_pic" key but not this
        // flag, so after the first tap every tap takes the else branch.
        if (!adapter.prefs.getBoolean("is_first_time_clicked_pic_" + puzzleId)) {
            //if clicked for the first time, store current time plus 3 minutes and start the countdown

            adapter.countdownTask = new PicCountdownRunnable(this);
            // The task replaces any task the adapter held, whether from another page or an earlier
            // tap.
            adapter.handler.postDelayed(adapter.countdownTask, 1000);
            // The button ignores taps until the runnable passes the end time and makes it
            // clickable again.
            holder.answerButton.setClickable(false);

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MINUTE, 3);
            System.out.println("clicked_time_+3 = " + cal.getTime());

            adapter.prefs.open();
            adapter.prefs.putLong("pic" + puzzleId, cal.getTimeInMillis());
            adapter.prefs.putInt("first_clicked_pic" + puzzleId, 1);
            adapter.prefs.putBoolean("is_first_time_clicked_pic_" + puzzleId, true);
            adapter.prefs.commit();

        } else {

            if (answerText.equals("no")) {
                holder.answerText.setVisibility(View.GONE);

            } else {
                holder.answerText.setVisibility(View.VISIBLE);
                holder.answerText.setText(answerText);


            }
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
        }
    }
}
