package com.solvavel.river_crossing_puzzle.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Depth transform for the puzzle pagers: the current page and pages leaving to the left move as
 * they are; a page coming in from the right stays in place beneath, fading in and growing to full
 * size. Pages a whole step away or more are hidden.
 */
public class PuzzlePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else if (position <= 0f) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setAlpha(1f - position);
            page.setTranslationX(-position * page.getWidth());
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
