/*
 * Opens the songbook database that SQLiteAssetHelper ships in the app's assets and copies into
 * place on first use. The constructor's getReadableDatabase call triggers that copy.
 */
package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MyDatabaseAssets extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "Cancionero025.db";

    private static final int DATABASE_VERSION = 2;

    private SQLiteDatabase db;


    public MyDatabaseAssets(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        db = getReadableDatabase();



    }

}
