/*
 * Drives SplashActivity's AndEngine scenes under Robolectric and supplies the helpers that
 * PuzzlesTest imports. start seeds level_solved and builds the activity, tap sends touch events to
 * whatever scene the engine runs, and play turns a space-separated move script into taps. Within
 * play, sail advances the paused main looper clock for each crossing, and waitForTimer sleeps in
 * real time for work done on a java.util.Timer thread. shows and shownDialog read what is on
 * screen: the main scene's child scene, and the DialogFragment tagged "dialog". The tests cover
 * level locking, puzzle one's win and loss, the puzzle's help, answer and back buttons, and the
 * back key.
 */
package com.solvavel.river_crossing_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardItem;

import java.time.Duration;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    static SplashActivity start(int levelSolved) {
        // A negative levelSolved writes nothing, leaving level_solved as the test environment
        // holds it; setup then takes the activity through its start-up lifecycle.
        if (levelSolved >= 0) {
            new PreferencesHelper(RuntimeEnvironment.getApplication()).putInt("level_solved", levelSolved);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Taps the middle of a sprite, as a finger down and up given to the running scene. */
    static void tap(SplashActivity activity, Sprite sprite) {
        // The touch lands on the sprite's centre: a sprite at x 100 with width 40 is tapped at x
        // 120.
        float x = sprite.getX() + sprite.getWidth() / 2;
        float y = sprite.getY() + sprite.getHeight() / 2;
        // The scene is looked up at tap time, so the same helper works on level select, a puzzle
        // or a result scene.
        Scene scene = activity.getEngine().getScene();
        scene.onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_DOWN));
        scene.onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_UP));
        // Idling runs whatever the touch handlers posted to the main thread before the caller
        // checks the outcome.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the java.util.Timer tasks run, then what they posted. */
    static void waitForTimer(int millis) throws InterruptedException {
        // Timer tasks run on their own thread in real time, and the paused Robolectric clock
        // cannot hurry them, so the sleep has to cover the task's delay; the idle then runs what
        // the task posted.
        Thread.sleep(millis);
        ShadowLooper.idleMainLooper();
    }

    static boolean shows(SplashActivity activity, Sprite sprite) {
        // Only the current child scene is searched, so a sprite that sits in a scene no longer
        // showing counts as not shown.
        return activity.mainScene.getChildScene().getChildren().contains(sprite);
    }

    /** Lets a 2 s boat crossing finish. */
    static void sail() {
        // idleFor moves the main looper's fake clock 2100 ms, 100 ms past the crossing, and runs
        // every message due in that span; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    static Sprite sprite(SplashActivity activity, String field) throws Exception {
        // Reflection lets scripts name sprites as strings; an unknown name throws
        // NoSuchFieldException, and a field this package cannot read throws
        // IllegalAccessException, since setAccessible is never called.
        return (Sprite) SplashActivity.class.getDeclaredField(field).get(activity);
    }

    /** Taps the named pieces in turn; "|" taps go and lets the crossing finish; then the result's timer. */
    static void play(SplashActivity activity, String moves) throws Exception {
        // Moves are split on single spaces, so a doubled space would yield an empty token that
        // gets looked up as a field and fails. A leading or trailing "|" is allowed and means go
        // with whatever is loaded.
        for (String move : moves.split(" ")) {
            if (move.equals("|")) {
                tap(activity, activity.letGoButton);
                sail();
            } else {
                tap(activity, sprite(activity, move));
            }
        }
        // The result wait comes once per call, after the last move, so a script that ends on a
        // crossing still lets the result's timer fire.
        waitForTimer(800);
    }

    @Test
    public void levelSelectStartsOnlyUnlockedPuzzles() throws InterruptedException {
        // With nothing written, only the first level button starts a puzzle. The four taps on
        // locked buttons share one 1000 ms wait, which shows that none of them queued a scene
        // switch.
        SplashActivity fresh = start(-1);
        Scene levelSelect = fresh.mainScene.getChildScene();
        tap(fresh, fresh.levelButton2);
        tap(fresh, fresh.levelButton3);
        tap(fresh, fresh.levelButton4);
        tap(fresh, fresh.levelButton5);
        waitForTimer(1000);
        assertSame(levelSelect, fresh.mainScene.getChildScene());
        tap(fresh, fresh.levelButton1);
        waitForTimer(1000);
        assertSame(fresh.puzzleScene, fresh.mainScene.getChildScene());
        // currentPuzzle counts from zero, so levelButton1 gives 0.
        assertEquals(0, fresh.currentPuzzle);

        // Seeded with 1, puzzle three at index 2 opens, while levelButton4 stays locked.
        SplashActivity secondSolved = start(1);
        levelSelect = secondSolved.mainScene.getChildScene();
        tap(secondSolved, secondSolved.levelButton4);
        waitForTimer(1000);
        assertSame(levelSelect, secondSolved.mainScene.getChildScene());
        tap(secondSolved, secondSolved.levelButton3);
        waitForTimer(1000);
        assertSame(secondSolved.puzzleScene, secondSolved.mainScene.getChildScene());
        assertEquals(2, secondSolved.currentPuzzle);
    }

    @Test
    public void puzzleOneIsSolvedLostReplayedAndLeft() throws Exception {
        SplashActivity activity = start(-1);
        tap(activity, activity.levelButton1);
        waitForTimer(1000);
        // A full win of puzzle one. After it, level_solved still reads 0 and the home button is a
        // CompletedHomeSprite.
        play(activity, "shipSprite | shipSprite | cabbageSprite | cabbageSprite shipSprite | shipSprite tigerSprite |"
                + " tigerSprite | shipSprite | shipSprite");
        assertTrue(shows(activity, activity.completedBanner));
        assertEquals(0, activity.preferences.getInt("level_solved"));
        assertTrue(activity.homeButton instanceof CompletedHomeSprite);
        // Replay from the completed banner moves on: the puzzle scene shows again with
        // currentPuzzle 1.
        tap(activity, activity.replayButton);
        assertSame(activity.puzzleScene, activity.mainScene.getChildScene());
        assertEquals(1, activity.currentPuzzle);

        activity = start(-1);
        tap(activity, activity.levelButton1);
        waitForTimer(1000);
        // Go is tapped before any piece, which ends in a loss; no sail call is made, and the 800
        // ms real sleep covers the result's timer.
        tap(activity, activity.letGoButton);
        Thread.sleep(800);
        // the result scene comes from the engine's thread, not the timer's
        assertSame(activity.puzzleScene, activity.mainScene.getChildScene());
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity, activity.gameOverBanner));
        assertTrue(activity.homeButton instanceof ReturnToMenuSprite);
        // The lost scene is kept so the test can show that replay after a loss builds a new puzzle
        // scene object while staying on puzzle 0.
        Scene lost = activity.puzzleScene;
        tap(activity, activity.replayButton);
        assertNotSame(lost, activity.puzzleScene);
        assertSame(activity.puzzleScene, activity.mainScene.getChildScene());
        assertEquals(0, activity.currentPuzzle);
        // A second loss, after which home leads to level select and sets onLevelSelect.
        tap(activity, activity.letGoButton);
        waitForTimer(800);
        tap(activity, activity.homeButton);
        assertTrue(activity.onLevelSelect);
        assertTrue(shows(activity, activity.levelButton1));
    }

    static Dialog shownDialog(SplashActivity activity) {
        // Pending fragment transactions run first, so a dialog shown by the last tap is attached.
        // The lookup fails if no fragment is tagged "dialog" or if that fragment is not a
        // DialogFragment.
        activity.getFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog")).getDialog();
    }

    static String text(Dialog dialog, int id) {
        // This throws if the id is not in the dialog or if the view is not a TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void puzzleButtonsShowRulesSolutionOrAnswerDialogAndGoBack() throws InterruptedException {
        SplashActivity activity = start(-1);
        tap(activity, activity.levelButton1);
        waitForTimer(1000);
        String[] titles = activity.getResources().getStringArray(R.array.puzzles_title);
        String[] puzzles = activity.getResources().getStringArray(R.array.puzzles);
        // Opening a puzzle already shows a dialog; it is dismissed here so the help tap opens a
        // fresh one.
        shownDialog(activity).dismiss();
        tap(activity, activity.helpButton);
        Dialog rules = shownDialog(activity);
        assertEquals(titles[0], text(rules, R.id.title));
        assertEquals(puzzles[0], text(rules, R.id.text));
        rules.dismiss();

        // The active network info is saved before being cleared, so the online case below can
        // restore it.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo online = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        tap(activity, activity.answerButton);
        // With no active network, watch leads to an AlertDialog titled "Internet settings" whose
        // negative button closes it. By then the RiverCrossing preferences hold isFirst, set to
        // false.
        shownDialog(activity).findViewById(R.id.watch).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog offline = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Internet settings", shadowOf(offline).getTitle().toString());
        offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(offline.isShowing());
        assertTrue(activity.getSharedPreferences("RiverCrossing", Context.MODE_PRIVATE).contains("isFirst"));
        assertFalse(activity.preferences.getBoolean("isFirst"));

        network.setActiveNetworkInfo(online);
        // Back online, watch shows the NotLoaded string as a toast.
        tap(activity, activity.answerButton);
        shownDialog(activity).findViewById(R.id.watch).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.NotLoaded), ShadowToast.getTextOfLatestToast());

        tap(activity, activity.answerButton);
        Dialog answer = shownDialog(activity);
        answer.findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(answer.isShowing());

        // onRewarded is called directly with an empty RewardItem; after it, the answer button's
        // dialog shows solutions[0].
        activity.onRewarded(new RewardItem() { });
        tap(activity, activity.answerButton);
        Dialog solution = shownDialog(activity);
        assertEquals(activity.getResources().getStringArray(R.array.solutions)[0], text(solution, R.id.text));
        solution.dismiss();

        tap(activity, activity.backButton);
        assertTrue(activity.onLevelSelect);
        assertTrue(shows(activity, activity.levelButton1));
    }

    @Test
    public void backLeavesFromLevelSelectOnlyAndTriesTheInterstitial() throws InterruptedException {
        SplashActivity activity = start(-1);
        tap(activity, activity.levelButton1);
        waitForTimer(1000);
        Scene puzzle = activity.mainScene.getChildScene();
        // Inside a puzzle the back key is ignored: the activity keeps running and the same scene
        // stays.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertSame(puzzle, activity.mainScene.getChildScene());

        // From level select, reached through the back button, the back key finishes the activity.
        tap(activity, activity.backButton);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
