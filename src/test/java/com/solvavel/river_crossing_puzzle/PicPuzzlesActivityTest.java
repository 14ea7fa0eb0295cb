/*
 * Tests the picture riddle pager using the text pager's helpers. The question and its picture
 * load, and tapping answer starts the same countdown under a key prefixed with pic. Once that time
 * ends, the answer text and answer picture appear. A riddle with no answer text, or with no answer
 * picture, hides that view.
 */
package com.solvavel.river_crossing_puzzle;

import static com.solvavel.river_crossing_puzzle.DataActivityTest.open;
import static com.solvavel.river_crossing_puzzle.DataActivityTest.shown;
import static com.solvavel.river_crossing_puzzle.DataActivityTest.storeEndTime;
import static com.solvavel.river_crossing_puzzle.DataActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PicPuzzlesActivityTest {

    /** Lets the picture loader's threads deliver to the main looper. */
    private static void whenLoaded(ImageView image) throws InterruptedException {
        // Polls up to 200 times at 10 ms each, roughly two seconds. Each pass sleeps so the
        // loader's threads can run, then idles the main looper so that the results they posted are
        // applied.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void pageShowsQuestionAndPictureThenAnswerTextAndPictureOnceTheWaitEnds() throws Exception {
        PicPuzzlesActivity activity = open(PicPuzzlesActivity.class, 0);
        View page = shown(activity.viewPager);
        assertEquals("How many squares are in the picture?", text(page, R.id.txt_puzzle_question));
        whenLoaded((ImageView) page.findViewById(R.id.puzzle_img));

        page.findViewById(R.id.answer_btn).performClick();
        // a second tap within the first second does not skip the wait
        assertFalse(page.findViewById(R.id.answer_btn).isClickable());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(text(page, R.id.answer_btn).startsWith("Time Left - 2:5"));
        // Moving the end time into the past replaces the three-minute wait, so the next tick
        // reveals the answer.
        storeEndTime("pic1", -1000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Five", text(page, R.id.txt_puzzle_answer));
        whenLoaded((ImageView) page.findViewById(R.id.img_answer));
    }

    @Test
    public void noHidesTheAnswerTextOrTheAnswerPicture() {
        // Both end times are already past before the activity opens, so pages 2 and 3 show their
        // answers without any tap.
        storeEndTime("pic2", -1000);
        storeEndTime("pic3", -1000);
        PicPuzzlesActivity activity = open(PicPuzzlesActivity.class, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View noText = shown(activity.viewPager);
        // On riddle 2 the answer text is gone while the answer picture stays visible.
        assertEquals(View.GONE, noText.findViewById(R.id.txt_puzzle_answer).getVisibility());
        assertEquals(View.VISIBLE, noText.findViewById(R.id.img_answer).getVisibility());

        activity.viewPager.setCurrentItem(2);
        View noPicture = shown(activity.viewPager);
        // Riddle 3 shows its answer text but hides the answer picture.
        assertEquals("The middle path", text(noPicture, R.id.txt_puzzle_answer));
        assertEquals(View.GONE, noPicture.findViewById(R.id.img_answer).getVisibility());
    }
}
