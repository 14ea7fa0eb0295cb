/*
 * Tests the launcher's grid of promoted apps. Apps already installed are left out, each cell opens
 * its store link with a referrer, the text view opens the options screen, and back asks before
 * closing. PromoLinks supplies the app list after the launcher is built. LauncherActivity.links is
 * static, so the test also checks what happens to it across a closed launcher and a reopened one.
 */
package com.solvavel.river_crossing_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    static String name(GridView grid, int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void gridShowsAppsNotInstalledOpensTheirLinksAndBackAsksToClose() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Installing this package is what makes the launcher skip the Installed Game entry later.
        shadowOf(context.getPackageManager()).installPackage(installed);
        PromoLinks.offline(context);
        ActivityController<LauncherActivity> closed = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = closed.get();
        Map<String, Object> apps = new HashMap<>();
        apps.put("a", PromoLinks.app("Word Quest", "com.example.words"));
        apps.put("b", PromoLinks.app("Installed Game", "com.example.installed"));
        apps.put("c", PromoLinks.app("Number Maze", "com.example.numbers"));
        // The apps are served after setup, so the grid is filled from data that arrives while the
        // launcher is running.
        PromoLinks.serve(apps);

        GridView grid = launcher.gridView;
        // Three apps are served and one is installed, leaving two cells: Word Quest, then Number
        // Maze.
        assertEquals(2, grid.getChildCount());
        assertEquals("Word Quest", name(grid, 0));
        assertEquals("Number Maze", name(grid, 1));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent view = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link is the store prefix, then the package name, then a referrer parameter whose
        // value is URL-encoded.
        assertEquals(PromoLinks.STORE + "com.example.numbers&referrer=utm_source%3DRiverCrossing", view.getDataString());

        launcher.textView.performClick();
        assertEquals(OptionsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // The first dialog is declined and the activity keeps running. The second dialog is
        // accepted and the activity finishes.
        launcher.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launcher.isFinishing());
        launcher.onBackPressed();
        AlertDialog close = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close this app ?", shadowOf(close).getMessage().toString());
        close.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        closed.pause().stop().destroy();

        // Opened again in the same process, with other apps served: its cells open their own links.
        apps.remove("a");
        apps.put("d", PromoLinks.app("Color Sort", "com.example.colors"));
        PromoLinks.serve(apps);
        // A new launcher in the same process shows only what is served now, and each of its cells
        // maps to its own link rather than to one left over from the closed launcher.
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        PromoLinks.settle();
        grid = again.gridView;
        assertEquals("Number Maze", name(grid, 0));
        assertEquals("Color Sort", name(grid, 1));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(PromoLinks.STORE + "com.example.numbers&referrer=utm_source%3DRiverCrossing",
                shadowOf(again).getNextStartedActivity().getDataString());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(PromoLinks.STORE + "com.example.colors&referrer=utm_source%3DRiverCrossing",
                shadowOf(again).getNextStartedActivity().getDataString());

        // a later app reaches the open launcher's links once, not the closed one's too
        apps.put("e", PromoLinks.app("Block Drop", "com.example.blocks"));
        PromoLinks.serve(apps);
        // After app e is served, the open launcher holds three names and the shared static list
        // holds three links, with no extra entries added for the destroyed launcher.
        assertEquals(3, again.appNames.size());
        assertEquals(3, LauncherActivity.links.size());
    }

    @Test
    public void aLinkNoAppCanOpenShowsAToast() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // checkActivities makes startActivity fail when no activity can handle the intent, and
        // openLink reports that failure with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        LauncherActivity.links.clear();
        LauncherActivity.links.add(PromoLinks.STORE + "com.example.words");
        LauncherActivity.openLink(context, 0);
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());
    }
}
