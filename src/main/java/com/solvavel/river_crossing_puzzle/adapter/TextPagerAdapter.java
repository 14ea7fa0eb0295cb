package com.solvavel.river_crossing_puzzle.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvavel.river_crossing_puzzle.PreferencesHelper;
import com.solvavel.river_crossing_puzzle.R;
import com.solvavel.river_crossing_puzzle.model.PuzzleItem;

import java.util.ArrayList;

/**
 * A PagerAdapter which holds the View items for the ViewPager
 */
public class TextPagerAdapter extends PagerAdapter {
    private boolean pending = false;
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the inflated root view, so the layout root must
        // be a RelativeLayout or this cast throws.
        return view == ((RelativeLayout) object);
    }

    Context context;
    LayoutInflater inflater;
    ArrayList items = new ArrayList();
    PreferencesHelper prefs;
    /**
     * Shared by all pages: it is reset on every instantiateItem and toggled by any page's click,
     * so one page's reveal changes what the next click on another page shows.
     */
    public boolean answerShown;

    Handler handler = new Handler();
    boolean enabled = true;
    /**
     * Holds only the most recently posted countdown; earlier ones keep running.
     */
    Runnable countdownTask;



    /**
     * Stores the Context and ArrayList and creates the PreferencesHelper for the ViewPagerAdapter
     * @param context
     * @param items
     */
    public TextPagerAdapter(Context context, ArrayList items) {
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

    /**
     * instantiateItem is called to create the item view. The method must
     * return a new view with the item created into the ViewPager container.
     *
     * @param container View
     * @param position current Position
     * @return Object View
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Because this is reset here, creating any page makes the next answer click show the
        // answer rather than the plain label.
        answerShown = false;
        View itemView = null;
        final TextViewHolder viewHolder;

        itemView = inflater.inflate(R.layout.viewpager_item, container, false);

        viewHolder = new TextViewHolder();
        System.out.println("instantiate....");
        viewHolder.questionText = (TextView) itemView.findViewById(R.id.textKode);
        viewHolder.answerText = (TextView) itemView.findViewById(R.id.textAnswer);
        viewHolder.questionText.setText(((PuzzleItem) (items.get(position))).getQuestion());

        final String answer = ((PuzzleItem) (items.get(position))).getAnswer();

        // Preference keys for this page use the puzzle id, not the pager position.
        final int id = ((PuzzleItem) (items.get(position))).getId();

        prefs.open();
        // Resumes the countdown only if a positive end time is stored under the bare id key.
        startCountdown(viewHolder, answer, id);
        prefs.commit();


        // The answer TextView serves as the button; its text switches between "Answer", the
        // countdown and the answer.
        viewHolder.answerText.setOnClickListener(new TextClickListener(this, id, viewHolder, answer));
        prefs.commit();

        itemView.setTag(viewHolder);
        container.addView(itemView);

        return itemView;
    }


    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    /**
     * removeView
     *
     * @param container ViewGroup
     * @param position int
     * @param object Object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * If an end time is stored for this puzzle, starts the countdown task, which either
     * shows the time left or, once the time has passed, sets the text to the answer.
     *
     * @param viewHolder
     * @param answer
     * @param id
     */
    private void startCountdown(TextViewHolder viewHolder, String answer, int id) {
        System.out.println("in_setTime");

        prefs.open();
        // Bare id key, shared with the text click listener and ticks; the picture adapter prefixes
        // its end-time key with "pic".
        if (prefs.getLong("" + id) > 0) {
            countdownTask = new TextCountdownTickRunnable(this, id, viewHolder, answer);
            // The first tick runs one second later.
            handler.postDelayed(countdownTask, 1000);
        }

        prefs.commit();
    }
}
