/*
 * Feeds a list with one platform single-text row per puzzle item, showing only the item's
 * question; each row's TextView is cached in a holder set as the view's tag, so recycled rows skip
 * the lookup.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvavel.river_crossing_puzzle.model.PuzzleItem;

import java.util.ArrayList;

/**
 * BaseAdapter subclass that shows one row per riddle, holding the riddle's text in a single TextView
 */
public class PuzzleListAdapter extends BaseAdapter {

    Context context;
    /**
     * A raw list: getView casts each element to PuzzleItem, so any other element type throws
     * ClassCastException when its row is drawn.
     */
    ArrayList items;
    private LayoutInflater inflater;

    public PuzzleListAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        AnswerHolder holder;

        if (convertView == null) {
            // Passing the parent with false takes its layout params without attaching; the list
            // attaches the row itself.
            view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            holder = new AnswerHolder();
            holder.questionView = (TextView) view.findViewById(android.R.id.text1);
            view.setTag(holder);
        } else {
            // A recycled row always comes from this method, so its tag is the holder set above.
            holder = (AnswerHolder) view.getTag();
        }

        holder.questionView.setText(((PuzzleItem) items.get(position)).getQuestion());
        return view;
    }
}
