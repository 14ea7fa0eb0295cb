/*
 * Caches the ImageView of one grid cell; GridImageAdapter sets it as the cell view's tag.
 */
package com.solvavel.river_crossing_puzzle.adapter;

import android.widget.ImageView;

class GridViewHolder {
    final GridImageAdapter adapter;
    ImageView image;

    GridViewHolder(GridImageAdapter gridAdapter) {
        adapter = gridAdapter;
    }
}
