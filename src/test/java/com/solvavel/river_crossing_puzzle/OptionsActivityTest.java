/*
 * Tests the options screen. Each choice plays a short animation, then either shows a fragment
 * under a tag or starts the river crossing activity, and it logs its name under the EventLogger
 * tag. Back from a shown fragment returns to Home, and back from Home finishes the activity.
 */
package com.solvavel.river_crossing_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    private static void tap(OptionsActivity activity, int id) {
        activity.findViewById(id).performClick();
        // the choice acts when its 300 ms animation ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static boolean logged(String event) {
        // The match is on the exact message text, among only the log lines tagged EventLogger.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
            if (item.msg.equals(event)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachChoiceOpensItsScreenAndBackReturnsHome() {
        ActivityController<OptionsActivity> controller = Robolectric.buildActivity(OptionsActivity.class).setup();
        OptionsActivity activity = controller.get();
        // This first idle lets the Home fragment be added before any tap.
        shadowOf(Looper.getMainLooper()).idle();

        tap(activity, R.id.text_kodi);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Kodi"));
        assertTrue(logged("Text Puzzles"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back removes the Kodi fragment and leaves Home in place.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Kodi"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Home"));

        tap(activity, R.id.text_picture_puzzles);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PicPuzzle"));
        assertTrue(logged("Picture Puzzles"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Home"));

        tap(activity, R.id.text_match_stick);
        // The river crossing choice starts SplashActivity rather than showing a fragment.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(logged("River Crossing"));

        // With Home showing, back finishes the activity instead of returning to an earlier
        // fragment.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
