/*
 * Robolectric tests for the text riddle pager. Tapping Answer stores an end time three minutes
 * ahead under the riddle's key, a countdown replaces the label every second, and once the stored
 * time has passed the answer text is shown. The static helpers open an activity at a given page,
 * find the page in view, read a TextView and write end times. PicPuzzlesActivityTest imports them.
 */
package com.solvavel.river_crossing_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DataActivityTest {

    static <T extends Activity> T open(Class<T> type, int position) {
        // The position extra picks the starting page, and setup drives the activity through
        // create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("position", position);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The page in view: the page transformer leaves only the current one opaque. */
    static View shown(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The exact compare works when the pager is at rest: the transformer gives the current
            // page alpha 1 and pages a full step away alpha 0.
            if (pager.getChildAt(i).getAlpha() == 1f) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page in view");
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static void storeEndTime(String key, long fromNow) {
        // End times are stored as absolute milliseconds, so a negative offset writes a time that
        // has already passed.
        new PreferencesHelper(RuntimeEnvironment.getApplication()).putLong(key, System.currentTimeMillis() + fromNow);
    }

    @Test
    public void answerCountsDownThreeMinutesAndAPassedEndTimeShowsTheAnswer() {
        // Position 1 is the second riddle, and its end time is read under key "2"; the later page
        // at index 3 likewise uses "4".
        DataActivity activity = open(DataActivity.class, 1);
        View page = shown(activity.viewPager);
        assertEquals("What gets wetter the more it dries?", text(page, R.id.textKode));

        long before = System.currentTimeMillis();
        page.findViewById(R.id.textAnswer).performClick();
        assertFalse(page.findViewById(R.id.textAnswer).isClickable());
        long end = new PreferencesHelper(activity).getLong("2");
        // The stored end is bounded by two clock reads, one taken before the click and one taken
        // now, each plus 180000 ms, which is three minutes.
        assertTrue(end >= before + 180000 && end <= System.currentTimeMillis() + 180000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After one idle second about 2:59 remains, so the label begins with 2:5, and the label
        // stays unclickable while it counts.
        assertTrue(text(page, R.id.textAnswer).startsWith("Time Left - 2:5"));
        assertFalse(page.findViewById(R.id.textAnswer).isClickable());

        // turning to a page whose end time has passed; the page change tries an ad, none is loaded
        storeEndTime("4", -1000);
        // adShown is set to true first, so finding it false afterwards proves that the page change
        // reset it.
        activity.adShown = true;
        activity.viewPager.setCurrentItem(3);
        assertFalse(activity.adShown);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Answer - A cold", text(shown(activity.viewPager), R.id.textAnswer));

        // after a wait, clicks alternate between the answer and the plain label
        new PreferencesHelper(activity).putBoolean("is_first_time_clicked_4", true);
        View answer = shown(activity.viewPager).findViewById(R.id.textAnswer);
        answer.performClick();
        answer.performClick();
        assertEquals("Answer", ((TextView) answer).getText().toString());
        answer.performClick();
        assertEquals("Answer - A cold", ((TextView) answer).getText().toString());
    }

    @Test
    public void aStoredEndTimeResumesAndPictureRiddlesLeaveItAlone() {
        // An end time 100 seconds ahead is already stored, so the page counts down from about 1:40
        // without any tap.
        storeEndTime("1", 100000);
        View page = shown(open(DataActivity.class, 0).viewPager);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(text(page, R.id.textAnswer).startsWith("Time Left - 1:"));

        // picture riddle 1, whose own wait has ended, shows its answer; text riddle 1 keeps counting
        storeEndTime("pic1", -1000);
        // Picture riddle 1 keeps its end time under key pic1. Opening that activity after its time
        // has passed leaves text riddle 1's key "1" untouched, and reopening the text pager still
        // shows a countdown.
        open(PicPuzzlesActivity.class, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page = shown(open(DataActivity.class, 0).viewPager);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(text(page, R.id.textAnswer), text(page, R.id.textAnswer).startsWith("Time Left - 1:"));
    }
}
