/*
 * Checks that the instructions dialog takes the puzzle index and a solution flag from its
 * arguments, shows that puzzle's title with either its rules or its solution, and closes when
 * cancel is tapped.
 */
package com.solvavel.river_crossing_puzzle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InstructionsDialogTest {

    /**
     * Each call builds a fresh host activity. Executing the pending transactions and idling the
     * looper makes sure the dialog exists before getDialog reads it.
     */
    private Dialog show(int puzzle, boolean solution) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InstructionsDialog instructions = new InstructionsDialog();
        Bundle args = new Bundle();
        args.putInt("puzzle", puzzle);
        args.putBoolean("solution", solution);
        instructions.setArguments(args);
        instructions.show(activity.getFragmentManager(), "instructions");
        activity.getFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return instructions.getDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePuzzlesTitleWithItsRulesOrItsSolution() {
        Dialog rules = show(2, false);
        String[] titles = rules.getContext().getResources().getStringArray(R.array.puzzles_title);
        String[] puzzles = rules.getContext().getResources().getStringArray(R.array.puzzles);
        String[] solutions = rules.getContext().getResources().getStringArray(R.array.solutions);
        // The same index selects from puzzles_title, and from puzzles or solutions depending on
        // the flag: index 2 with false gives the rules, and index 4 with true gives the solution.
        assertEquals(titles[2], text(rules, R.id.title));
        assertEquals(puzzles[2], text(rules, R.id.text));

        Dialog solution = show(4, true);
        assertEquals(titles[4], text(solution, R.id.title));
        assertEquals(solutions[4], text(solution, R.id.text));

        // The cancel button dismisses the dialog once the looper has run.
        rules.findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(false, rules.isShowing());
    }
}
