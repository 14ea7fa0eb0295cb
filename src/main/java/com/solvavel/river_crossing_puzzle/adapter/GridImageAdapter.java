/*
 * Shows one image cell per entry of items in a grid, where each entry is the name of a drawable.
 * getView reuses a recycled cell when one is given and finds its ImageView through the
 * GridViewHolder kept in the view's tag. It then turns the name into a resource id and has Picasso
 * load that image scaled to fit the cell.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.solvavel.river_crossing_puzzle.R;

import java.util.ArrayList;

/**
 * BaseAdapter subclass that loads a drawable, looked up by name, into a single ImageView per item
 */
public class GridImageAdapter extends BaseAdapter {

    Context context;
    /**
     * Raw list whose entries getView casts to String drawable names.
     */
    ArrayList items;
    private LayoutInflater inflater;


    public GridImageAdapter(Context context, ArrayList items) {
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
        // getItem and getItemId both return the position, so callers get an index rather than the
        // name.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        GridViewHolder gridHolder;

        if (convertView == null) {
            gridHolder = new GridViewHolder(this);
            view = inflater.inflate(R.layout.grid_item_layout, null);

            gridHolder.image = (ImageView) view.findViewById(R.id.puzzle_img);
            // Storing the holder as the tag lets a recycled view skip findViewById on later calls.
            view.setTag(gridHolder);
        } else {
            gridHolder = (GridViewHolder) view.getTag();
        }


        try {

            // getIdentifier returns 0 when no drawable has this name, and Picasso refuses a zero
            // id. That case ends in the catch below, as does a non-String entry.
            int resId = context.getResources()
                    .getIdentifier((String) items.get(position), "drawable", context.getPackageName());

            Picasso.with(context)
                    .load(resId)
                    .fit()
                    .into(gridHolder.image);

        } catch (Exception e) {
            // No picture for this item: a recycled cell must not keep the previous one.
            Picasso.with(context).cancelRequest(gridHolder.image);
            gridHolder.image.setImageDrawable(null);
        }
        return view;
    }
}
