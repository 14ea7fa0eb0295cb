/*
 * Reads riddle rows from the bundled SQLite database into lists for the list screens. One shared
 * instance wraps a DatabaseHelper. Callers must call open() before any query and close()
 * afterward, because every query method reads the database field that open() sets. The riddles
 * table becomes text PuzzleItems, and the pictureriddle table becomes either bare picture names or
 * full picture PuzzleItems.
 */
package com.solvavel.river_crossing_puzzle.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvavel.river_crossing_puzzle.model.PuzzleItem;

import java.util.ArrayList;

public class RiddleDatabase {

    private SQLiteOpenHelper helper;
    private SQLiteDatabase database;
    /**
     * Created lazily by getInstance; later calls return it and ignore their context argument.
     */
    private static RiddleDatabase instance;
    private String riddlesTable = "riddles";
    /**
     * These two fields are overwritten on every row of getRiddles, so after a call they hold the
     * last row's values.
     */
    String title;
    String story;


    private RiddleDatabase(Context context) {
        helper = new DatabaseHelper(context);
    }

    public static RiddleDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new RiddleDatabase(context);
        }
        return instance;
    }

    public void open() {
        // Sets the handle that every query method uses; a query run before this call hits a null
        // database.
        database = helper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    public ArrayList getRiddles() {

        ArrayList arrayList = new ArrayList();
        Cursor cursor = database.rawQuery("SELECT * FROM " + riddlesTable, null);
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            // Title and story are read by column positions 1 and 2, not by name, so they depend on
            // the riddles table's column order.
            title = cursor.getString(1);
            story = cursor.getString(2);
            System.out.println("story"+story);
            arrayList.add(new PuzzleItem(id, title, story));
            cursor.moveToNext();
        }
        cursor.close();

        return arrayList;
    }

    public ArrayList getQuestionPictures() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = database.rawQuery("SELECT question_pic FROM pictureriddle", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String pic = cursor.getString(cursor.getColumnIndex("question_pic"));
            arrayList.add(pic);
            cursor.moveToNext();
        }
        cursor.close();

        return arrayList;
    }

    public ArrayList getPictureRiddles() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = database.rawQuery("SELECT * FROM pictureriddle", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String question = cursor.getString(cursor.getColumnIndex("question"));
            String q_pic = cursor.getString(cursor.getColumnIndex("question_pic"));
            String answer = cursor.getString(cursor.getColumnIndex("answer"));
            String ans_pic = cursor.getString(cursor.getColumnIndex("answer_pic"));
            arrayList.add(new PuzzleItem(id, question, q_pic, answer, ans_pic));
            cursor.moveToNext();
        }
        cursor.close();
        return arrayList;
    }
}
