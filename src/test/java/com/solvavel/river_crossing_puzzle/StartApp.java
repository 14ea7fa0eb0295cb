/*
 * Runs the app's start-up path under Robolectric and prints what would be on screen; it asserts
 * nothing. Firebase is put offline first. The launcher entry is then resolved from the manifest
 * and polled until it starts the next screen, and that screen is built from the started intent.
 * Three promo apps are written to global_links through PromoLinks.serve, and the screen's visible
 * views are printed as an indented tree.
 */
package com.solvavel.river_crossing_puzzle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts the app as a device would: the launcher intent's activity (the splash) runs until it starts
 * the next screen, which is then shown with the promo apps the server would send. Not a test; run
 * with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // offline has to run before any Firebase reference is made here, because it returns early
        // once the default config is frozen.
        PromoLinks.offline(RuntimeEnvironment.getApplication());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The entry activity is found as a launcher would find it, by resolving MAIN and LAUNCHER
        // within this package, so no class is named here.
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Activity splash = Robolectric.buildActivity(
                Class.forName(entry.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        ProgressBar bar = splash.findViewById(R.id.progressBar);
        System.out.println("== " + splash.getClass().getSimpleName());
        int shown = -1;
        // The loop polls every 20 ms and prints each new progress value once; it has no time
        // limit, so it runs until the splash starts something.
        while (shadowOf(splash).peekNextStartedActivity() == null) {
            ShadowLooper.idleMainLooper();
            if (bar.getProgress() != shown) {
                shown = bar.getProgress();
                System.out.println("progress " + shown + "%");
            }
            Thread.sleep(20);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        System.out.println("finished: " + splash.isFinishing());

        // The next screen is built before the promo write, so the apps arrive at a screen that is
        // already running.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // LinkedHashMap keeps the keys 1, 2 and 3 in insertion order for the write.
        Map<String, Object> apps = new LinkedHashMap<>();
        apps.put("1", PromoLinks.app("Word Quest", "com.example.words"));
        apps.put("2", PromoLinks.app("Number Maze", "com.example.numbers"));
        apps.put("3", PromoLinks.app("Color Sort", "com.example.colors"));
        PromoLinks.serve(apps);
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView and ImageView are tested before ViewGroup, so each view is printed by the first
        // branch it matches.
        if (view instanceof TextView) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(indent + "image");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The content root and the direct children of an AdapterView print no header line, but
            // their children are still printed, two spaces deeper per level.
            if (group.getId() != android.R.id.content && !(group.getParent() instanceof AdapterView)) {
                System.out.println(indent + group.getClass().getSimpleName() + " (" + group.getChildCount() + ")");
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
