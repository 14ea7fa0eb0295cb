/*
 * Handles taps on the answer text of a text riddle page. The first tap stores an end time three
 * minutes ahead under the bare puzzle id and posts a TextCountdownRunnable. Later taps switch the
 * label between the answer and the plain word.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.view.View;

import java.util.Calendar;

class TextClickListener implements View.OnClickListener {
    final TextPagerAdapter adapter;
    final int puzzleId;
    final TextViewHolder holder;
    final String answerText;

    TextClickListener(TextPagerAdapter pagerAdapter,final int puzzleId, final TextViewHolder holder, final String answerText) {
        adapter = pagerAdapter;
        this.puzzleId = puzzleId;
        this.holder = holder;
        this.answerText = answerText;
    }

    @Override
    public void onClick(View view) {
        adapter.prefs.open();



        // None of these keys start with "pic", so a text riddle and a picture riddle with the same
        // id keep separate timers.
        if (!adapter.prefs.getBoolean("is_first_time_clicked_"+puzzleId)) {
            //if clicked for the first time, set pref time to current time plus 3 minutes

            adapter.countdownTask = new TextCountdownRunnable(this);
            adapter.handler.postDelayed(adapter.countdownTask, 1000);
            holder.answerText.setClickable(false);

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MINUTE, 3);
            System.out.println("clicked_time_+3 = " + cal.getTime());

            adapter.prefs.open();
            adapter.prefs.putLong(""+puzzleId, cal.getTimeInMillis());
            adapter.prefs.putInt("first_clicked"+puzzleId, 1);
            adapter.prefs.putBoolean("is_first_time_clicked_"+puzzleId, true);
            adapter.prefs.commit();

        } else {//if clicked before, show the answer, or the plain label once it has been shown

            // answerShown is a single field of the adapter, shared by all its pages and reset to
            // false whenever any page is instantiated. The toggle state is therefore not kept per
            // page.
            if(!adapter.answerShown){
                holder.answerText.setText("Answer - "+answerText);
                adapter.answerShown=true;
            }else {

                holder.answerText.setText("Answer");
                adapter.answerShown=false;

            }


            holder.answerText.setClickable(true);
        }
    }
}
