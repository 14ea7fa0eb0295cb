/*
 * Hosts each riddle list fragment in a bare AppCompatActivity and checks that its list shows the
 * rows and that choosing a row starts the matching detail activity with the row's index. The text
 * list is driven through performItemClick, while the picture grid is touched at a laid-out cell,
 * so the grid's layout is checked too. show stores the activity from which tap and touch read the
 * started intent, so show has to run first.
 */
package com.solvavel.river_crossing_puzzle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.solvavel.river_crossing_puzzle.DataActivity;
import com.solvavel.river_crossing_puzzle.PicPuzzlesActivity;
import com.solvavel.river_crossing_puzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RiddleListsTest {

    private AppCompatActivity activity;

    private AbsListView show(android.support.v4.app.Fragment fragment, String tag, int listId) {
        // Each call builds a new activity and replaces the field.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).commit();
        activity.getFragmentManager().executePendingTransactions();
        // The support commit is posted rather than run at once, so idling the main looper attaches
        // the fragment and its view before the list is looked up.
        ShadowLooper.idleMainLooper();
        return (AbsListView) fragment.getView().findViewById(listId);
    }

    private Intent tap(AbsListView list, int position) {
        // The position is passed as the row id as well; the child is the laid-out row at that
        // index, so the position has to be on screen.
        list.performItemClick(list.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger down and up at the centre of the laid-out cell, as a user taps it. */
    private Intent touch(AbsListView list, int position) {
        View cell = list.getChildAt(position);
        // The touch lands at the cell's centre in list coordinates: a cell spanning left 0 to
        // right 200 gives x 100.
        float x = (cell.getLeft() + cell.getRight()) / 2f, y = (cell.getTop() + cell.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The one-second idle advances the clock, so the click that the list posts after the up
        // event runs even if it is delayed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void textListShowsTheRiddlesAndOpensTheTappedOne() {
        AbsListView list = show(new PuzzleListFragment(), "Kodi", R.id.list_view);

        // getCount counts all four adapter rows, whether or not they are laid out.
        assertEquals(4, list.getCount());
        assertEquals("What has keys but cannot open a single lock?",
                ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        Intent intent = tap(list, 2);
        assertEquals(DataActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent carries the tapped index under "position".
        assertEquals(2, intent.getIntExtra("position", -1));
    }

    @Test
    public void pictureGridShowsACellPerPictureAndOpensTheTappedOne() {
        AbsListView grid = show(new PicPuzzleListFragment(), "PicPuzzle", R.id.pic_gridview);

        // getChildCount counts laid-out cells, so 3 means every picture got a cell; a positive
        // height shows the cell can be hit by a touch.
        assertEquals(3, grid.getChildCount());
        assertTrue(grid.getChildAt(1).getHeight() > 0);
        Intent intent = touch(grid, 1);
        assertEquals(PicPuzzlesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
    }
}
