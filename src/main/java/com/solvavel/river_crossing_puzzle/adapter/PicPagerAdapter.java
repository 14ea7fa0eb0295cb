/*
 * Builds the pages of a pager of picture riddles from a list of PuzzleItem. Each call to
 * instantiateItem inflates a fresh page, fills a PuzzleViewHolder and shows the question and the
 * puzzle picture. It then resumes any stored countdown and attaches a PicClickListener to the
 * answer button. The prefs helper, the handler and countdownTask are shared with that listener and
 * with the countdown runnables. These read and write per-riddle keys built from the puzzle id and
 * post their ticks on this one handler.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.solvavel.river_crossing_puzzle.PreferencesHelper;
import com.solvavel.river_crossing_puzzle.R;
import com.solvavel.river_crossing_puzzle.model.PuzzleItem;

import java.util.ArrayList;

public class PicPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    ArrayList items = new ArrayList();
    PreferencesHelper prefs;
    private boolean timerRunning = false;
    Handler handler = new Handler();
    /**
     * Holds the last countdown posted by any page or click. A new one overwrites it, while earlier
     * tasks keep reposting themselves on the handler.
     */
    Runnable countdownTask;

    public PicPagerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        prefs = new PreferencesHelper(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View itemView = null;
        final PuzzleViewHolder puzzleHolder;


        // Pages are not recycled: each call inflates a new view and adds it to the container
        // itself, as PagerAdapter requires.
        itemView = inflater.inflate(R.layout.pic_viewpager_item, container, false);

        puzzleHolder = new PuzzleViewHolder();
        System.out.println("instantiate....");
        puzzleHolder.questionText = (TextView) itemView.findViewById(R.id.txt_puzzle_question);
        puzzleHolder.answerText = (TextView) itemView.findViewById(R.id.txt_puzzle_answer);
        puzzleHolder.puzzleImage = (ImageView) itemView.findViewById(R.id.puzzle_img);
        puzzleHolder.answerButton = (TextView) itemView.findViewById(R.id.answer_btn);
        puzzleHolder.answerImageView = (ImageView) itemView.findViewById(R.id.img_answer);

        // The id, not the position, keys all stored timer state, so that state follows the riddle
        // rather than its place in the pager.
        final int id = ((PuzzleItem) items.get(position)).getId();
        final String question = ((PuzzleItem) items.get(position)).getQuestion();
        final String answer = ((PuzzleItem) items.get(position)).getAnswer();
        final String ans_image = ((PuzzleItem) items.get(position)).getAnswerImage();

        puzzleHolder.questionText.setText(question);

        int resId = context.getResources()
                .getIdentifier(((PuzzleItem) items.get(position)).getImageName(), "drawable", context.getPackageName());

        Picasso.with(context)
                .load(resId)
                .resize(200, 200)
                .into(puzzleHolder.puzzleImage);

        prefs.open();
        startCountdown(puzzleHolder, answer, ans_image, id);
        prefs.commit();

        // The listener receives the puzzle id, not the pager position.
        puzzleHolder.answerButton.setOnClickListener(new PicClickListener(this,id, puzzleHolder, answer, ans_image));
        itemView.setTag(puzzleHolder);
        container.addView(itemView);

        // The returned page is the key object that ViewPager passes back to isViewFromObject and
        // destroyItem.
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the page itself, a view matches only its own object. The
        // cast expects the layout's root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    // resumes the countdown if an end time is stored for this puzzle
    private void startCountdown(PuzzleViewHolder holder, String answer,String ans_image, int id) {
        System.out.println("in_setTime");

        prefs.open();

        // A value of 0, written when a countdown ends, means no wait is pending. Any positive end
        // time, even one already past, posts a tick.
        if (prefs.getLong("pic"+id) > 0) {
            countdownTask = new PicCountdownTickRunnable(this, id, holder, answer, ans_image);

            handler.postDelayed(countdownTask, 1000);

        }
        prefs.commit();
    }
}
