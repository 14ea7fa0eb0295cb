/*
 * Resumes a text riddle countdown on a rebuilt page. It holds its own adapter, id, holder and
 * answer because no click listener started it.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import java.util.Calendar;

/**
 * Tick used when a text page is rebuilt with a stored end time. It follows the same rules as
 * TextCountdownRunnable and, like it, makes the text clickable again once time is up.
 */
class TextCountdownTickRunnable implements Runnable {
    final TextPagerAdapter adapter;
    final int puzzleId;
    final TextViewHolder holder;
    final String answerText;

    TextCountdownTickRunnable(final TextPagerAdapter pagerAdapter,final int puzzleId, final TextViewHolder holder, final String answerText) {
        adapter = pagerAdapter;
        this.puzzleId = puzzleId;
        this.holder = holder;
        this.answerText = answerText;
    }

        @Override
        public void run() {
            Calendar cal = Calendar.getInstance();
            long currentTime = cal.getTimeInMillis();

            // Example: an end time stored 90500 ms ahead gives 90 seconds, shown as "Time Left -
            // 1:30". An end time that has already passed makes the first run reveal the answer at
            // once.
            long timeInMills_decreasing = (adapter.prefs.getLong(""+puzzleId)-(currentTime));


            System.out.println("pref_time = " + adapter.prefs.getLong(""+puzzleId));

            long curSeconds_dec = (timeInMills_decreasing/1000)%60;
            long curMinutes_dec = ((timeInMills_decreasing/(1000*60))%60);


            System.out.println("in_do_while_converted_time = "+curMinutes_dec+":"+curSeconds_dec);

            if (timeInMills_decreasing >= 0) {
                System.out.println("in_runnable " + (curMinutes_dec + ":" + curSeconds_dec));


                holder.answerText.setText("Time Left - " + curMinutes_dec + ":" + curSeconds_dec);
                // A tick reposts only while time remains, so the chain stops by itself after the
                // first negative result.
                adapter.handler.postDelayed(this, 1000);
                holder.answerText.setClickable(false);

            } else {
                // Zeroing the end time means the next rebuild of this page starts no new tick,
                // because startCountdown needs a positive value.
                adapter.prefs.putLong(""+puzzleId, 0);
                adapter.prefs.putInt("first_clicked"+puzzleId, 0);
                holder.answerText.setText("Answer - " + answerText);
                holder.answerText.setClickable(true);

                System.out.println("in_setTime_text_set");
            }
        }
    }
