/*
 * Serves the prebuilt english_riddles.db asset as version 1, and setForcedUpgrade(1) makes an
 * upgrade recopy the asset.
 */
package com.solvavel.river_crossing_puzzle.database;

import android.content.Context;

public class DatabaseHelper extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {


    public DatabaseHelper(Context context) {
        super(context, "english_riddles.db", null, 1);
        setForcedUpgrade(1);
    }
}
