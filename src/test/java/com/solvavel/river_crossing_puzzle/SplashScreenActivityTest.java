/*
 * Checks SplashScreenActivity's progress run and its single hand-off to LauncherActivity. Both
 * cases let real time pass between main looper idles while they wait for the launcher to be
 * started, then read the recorded started intents.
 */
package com.solvavel.river_crossing_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void progressClimbsInStepsOfTwentyThenStartsTheLauncherAndFinishes() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        List<Integer> seen = new ArrayList<>();
        // The poll gives up after 15 s of real time, so a splash that never starts anything fails
        // the list check instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            int progress = splash.progress;
            // Only rises are recorded, so repeated reads and the starting 0 are dropped: reads of
            // 20, 20, 40 give [20, 40].
            if (progress > (seen.isEmpty() ? 0 : seen.get(seen.size() - 1))) {
                seen.add(progress);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // A short extra wait and idle let work that follows the start, such as finishing, run
        // before the checks.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(20, 40, 60, 80, 100), seen);
        assertEquals(100, splash.progressBar.getProgress());
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashLeftWithBackOrRebuiltOnRotationOpensTheLauncherOnce() throws Exception {
        // One splash is left with back and a second is recreated as on rotation; the
        // application-wide record must then hold exactly one LauncherActivity start.
        SplashScreenActivity left = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        left.onBackPressed();
        assertTrue(left.isFinishing());
        Robolectric.buildActivity(SplashScreenActivity.class).setup().recreate();
        Thread.sleep(5600);
        ShadowLooper.idleMainLooper();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(LauncherActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
    }
}
