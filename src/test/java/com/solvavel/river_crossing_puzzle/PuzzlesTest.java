/*
 * Plays puzzles two to five through SplashActivity and checks how each one ends. Each case uses
 * open, which seeds level_solved, builds the activity and taps a level button. It then feeds a
 * move script to SplashActivityTest.play and reads which banner the result scene holds. A winning
 * run checks the completedBanner and the stored level_solved; a losing run reopens the same puzzle
 * in a fresh activity and checks the gameOverBanner. Every play call ends with an 800 ms real
 * sleep, so each case takes several seconds.
 */
package com.solvavel.river_crossing_puzzle;

import static com.solvavel.river_crossing_puzzle.SplashActivityTest.play;
import static com.solvavel.river_crossing_puzzle.SplashActivityTest.shows;
import static com.solvavel.river_crossing_puzzle.SplashActivityTest.sprite;
import static com.solvavel.river_crossing_puzzle.SplashActivityTest.start;
import static com.solvavel.river_crossing_puzzle.SplashActivityTest.tap;
import static com.solvavel.river_crossing_puzzle.SplashActivityTest.waitForTimer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PuzzlesTest {

    /** Opens a puzzle from level select, with level_solved as given. */
    static SplashActivity open(int levelSolved, String levelButton) throws Exception {
        SplashActivity activity = start(levelSolved);
        tap(activity, sprite(activity, levelButton));
        // The 1000 ms real wait lets the level button's timer task run and the scene switch it
        // posts reach the main scene before any move is tapped.
        waitForTimer(1000);
        return activity;
    }

    /** The plain boats a loss leaves in the puzzle scene where the boat stood. */
    static long boats(SplashActivity activity) {
        // The exact-class test leaves out Sprite subclasses, and matching boatSprite's X and Y
        // keeps only sprites placed where the boat stands; boatLayer sits there too and is left
        // out by identity. A count of 1 therefore means exactly one plain boat was added.
        return activity.puzzleScene.getChildren().stream().filter(c -> c.getClass() == Sprite.class && c != activity.boatLayer
                && c.getX() == activity.boatSprite.getX() && c.getY() == activity.boatSprite.getY()).count();
    }

    @Test
    public void puzzleTwoIsSolvedAndLost() throws Exception {
        SplashActivity activity = open(0, "levelButton2");
        play(activity, "slotLeft1 slotLeft2 | slotLeft2 | slotLeft3 | slotLeft3 | slotLeft1 slotLeft4 slotLeft5 |"
                + " slotLeft5 slotLeft2 | slotLeft2 slotLeft6 | slotLeft4 slotLeft6 slotLeft3 | slotLeft1 | slotLeft1 |"
                + " slotLeft2 | slotLeft3 slotLeft2");
        assertTrue(shows(activity, activity.completedBanner));
        // Starting from level_solved 0, a win on puzzle two stores 1.
        assertEquals(1, activity.preferences.getInt("level_solved"));

        // A fresh activity with the same seed, so the loss starts from the puzzle's opening
        // position; loading slotLeft4 alone and sailing ends the game.
        activity = open(0, "levelButton2");
        play(activity, "slotLeft4 |");
        assertTrue(shows(activity, activity.gameOverBanner));
    }

    @Test
    public void puzzleThreeIsSolvedAndLost() throws Exception {
        SplashActivity activity = open(1, "levelButton3");
        // The win and the last loss below both start with this script and differ only in the moves
        // that follow it.
        String toLastCrossing = "slotRight5 slotRight3 | slotRight3 | slotRight1 | slotRight1 | slotRight5 slotRight4 slotRight2 |"
                + " slotRight2 slotRight3 | slotRight3 slotRight6 | slotRight4 slotRight6 slotRight1 |"
                + " slotRight1 slotRight5 slotRight3 | slotRight5 slotRight3 slotRight2 |";
        play(activity, toLastCrossing + " slotRight1 | slotRight2 slotRight1");
        assertTrue(shows(activity, activity.completedBanner));
        assertEquals(2, activity.preferences.getInt("level_solved"));

        activity = open(1, "levelButton3");
        play(activity, "slotRight2 |");
        assertTrue(shows(activity, activity.gameOverBanner));

        // a couple crosses alone and leaves no loss pending; the husband left alone on the far bank
        // loses once, and the result comes from the engine's thread
        activity = open(1, "levelButton3");
        play(activity, "slotRight6 slotRight5 |");
        assertFalse(activity.gameOverPending);
        play(activity, "slotRight6");
        // Go is tapped by hand rather than through play, so the checks can run between the
        // crossing and the main looper idle: after sail and 800 ms of real time the puzzle scene
        // is still the child scene, and only idleMainLooper brings the game-over banner.
        tap(activity, activity.letGoButton);
        SplashActivityTest.sail();
        Thread.sleep(800);
        assertSame(activity.puzzleScene, activity.mainScene.getChildScene());
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity, activity.gameOverBanner));
        assertEquals(1, boats(activity));

        // the wife sails alone and leaves her husband alone on the start bank: one loss
        activity = open(1, "levelButton3");
        play(activity, toLastCrossing + " slotRight2 slotRight1 |");
        assertTrue(shows(activity, activity.gameOverBanner));
        assertEquals(1, boats(activity));
    }

    @Test
    public void puzzleFourSailsOnlyWithAHumanOrTheGorillaAndIsSolvedAndLost() throws Exception {
        SplashActivity activity = open(2, "levelButton4");
        // The boat's X is read before any move, so both go taps below can be checked against its
        // starting place; the delta of 0 demands the same float.
        float boatX = activity.boatSprite.getX();
        play(activity, "| slotLeft1 slotLeft2 |");
        assertEquals(boatX, activity.boatSprite.getX(), 0);
        // The same two pieces are tapped again, with no go, before the solving script starts.
        play(activity, "slotLeft1 slotLeft2");
        play(activity, "slotLeft3 slotLeft1 | slotLeft1 | slotLeft2 | slotLeft2 | slotLeft3 slotLeft4 slotLeft5 |"
                + " slotLeft5 slotLeft1 | slotLeft1 slotLeft3 | slotLeft3 slotLeft2 | slotLeft2 slotLeft6 |"
                + " slotLeft4 slotLeft6 slotLeft3 | slotLeft1 | slotLeft1 | slotLeft2 | slotLeft3 slotLeft2");
        assertTrue(shows(activity, activity.completedBanner));
        // Seeded with 2, a win on puzzle four stores 3.
        assertEquals(3, activity.preferences.getInt("level_solved"));

        activity = open(2, "levelButton4");
        play(activity, "slotLeft4 |");
        assertTrue(shows(activity, activity.gameOverBanner));
    }

    @Test
    public void puzzleFiveOpenedFirstIsSolvedWithOnlyHomeAndLost() throws Exception {
        SplashActivity activity = open(3, "levelButton5");
        play(activity, "frogPad3 frogPad4 frogPad5 frogPad3 frogPad2 frogPad1 frogPad4 frogPad5 frogPad6 frogPad3"
                + " frogPad2 frogPad1 frogPad5 frogPad6 frogPad1");
        assertTrue(shows(activity, activity.completedBanner));
        // With 3 seeded, a win on puzzle five leaves level_solved at 3, the home button is a
        // MenuButtonSprite and no replay button is shown.
        assertTrue(activity.homeButton instanceof MenuButtonSprite);
        assertFalse(shows(activity, activity.replayButton));
        assertEquals(3, activity.preferences.getInt("level_solved"));
        // Home from the completed banner returns to level select, which is checked through
        // levelButton5 being shown.
        tap(activity, activity.homeButton);
        assertTrue(shows(activity, activity.levelButton5));

        activity = open(3, "levelButton5");
        play(activity, "frogPad3 frogPad2 frogPad1");
        assertTrue(shows(activity, activity.gameOverBanner));
        // Replay after a loss shows the lily pads again, and after a second loss home still leads
        // back to level select.
        tap(activity, activity.replayButton);
        assertTrue(shows(activity, activity.frogPad1));
        play(activity, "frogPad3 frogPad2 frogPad1");
        tap(activity, activity.homeButton);
        assertTrue(shows(activity, activity.levelButton5));
    }
}
