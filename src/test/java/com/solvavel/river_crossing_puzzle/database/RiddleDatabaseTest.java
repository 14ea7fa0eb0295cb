/*
 * Reads the three lists that RiddleDatabase builds from its shipped tables and checks their sizes
 * and chosen rows in order. open comes before the reads and close after them. The raw ArrayList
 * results need casts to PuzzleItem or String.
 */
package com.solvavel.river_crossing_puzzle.database;

import static org.junit.Assert.assertEquals;

import com.solvavel.river_crossing_puzzle.model.PuzzleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RiddleDatabaseTest {

    @Test
    public void readsTheShippedTablesInRowOrder() {
        RiddleDatabase database = RiddleDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.open();
        ArrayList riddles = database.getRiddles();
        ArrayList pictures = database.getPictureRiddles();
        ArrayList questionPictures = database.getQuestionPictures();
        // The database is closed before the asserts, so the lists must already hold their rows.
        database.close();

        assertEquals(4, riddles.size());
        PuzzleItem first = (PuzzleItem) riddles.get(0);
        assertEquals(1, first.getId());
        assertEquals("What has keys but cannot open a single lock?", first.getQuestion());
        assertEquals("A piano", first.getAnswer());
        assertEquals("A cold", ((PuzzleItem) riddles.get(3)).getAnswer());

        assertEquals(3, pictures.size());
        PuzzleItem picture = (PuzzleItem) pictures.get(0);
        assertEquals(1, picture.getId());
        assertEquals("How many squares are in the picture?", picture.getQuestion());
        assertEquals("pic_squares", picture.getImageName());
        assertEquals("Five", picture.getAnswer());
        assertEquals("pic_squares_answer", picture.getAnswerImage());
        // The third picture riddle carries the literal "no" as its answer image.
        assertEquals("no", ((PuzzleItem) pictures.get(2)).getAnswerImage());

        // getQuestionPictures holds only image names; its first entry matches the first picture
        // riddle's image name.
        assertEquals("pic_squares", questionPictures.get(0));
        assertEquals("pic_paths", questionPictures.get(2));
    }
}
