/*
 * Adapts the launcher's app names and image URLs to grid rows, where each row shows a name and an
 * image loaded by Picasso. Each time a row is bound, its image replays a button animation.
 */
package com.solvavel.river_crossing_puzzle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class LauncherListAdapter extends ArrayAdapter {

    Context context;
    ArrayList names = new ArrayList();
    /**
     * Static, so every new adapter replaces the links list shared through the class.
     */
    public static ArrayList items = new ArrayList();
    ArrayList imageUrls = new ArrayList();
    private int lastBoundPosition = -1;


    public LauncherListAdapter(Context context, ArrayList appNames, ArrayList links, ArrayList imageUrls) {
        super(context, R.layout.launcher_single_row, R.id.textView, appNames);
        this.context = context;
        names = appNames;
        items = links;
        this.imageUrls = imageUrls;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final View row;
        final ImageView imageView;
        TextView textView;

        // Reuses a recycled row when one is given; only a null convertView inflates a new
        // launcher_single_row.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.launcher_single_row, parent, false);
        } else {
            row = convertView;
        }

        imageView = row.findViewById(R.id.imageView);
        textView = row.findViewById(R.id.textView);

        // Position indexes names and imageUrls in parallel, so imageUrls needs at least as many
        // entries as appNames, which sets the item count.
        Picasso.with(context).load((String) imageUrls.get(position)).into(imageView);
        textView.setText((CharSequence) names.get(position));

        lastBoundPosition = position;
        // Started on every bind, so a row that scrolls back into view animates its image again.
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.btn_animation));

        return row;

    }
}
