package com.javahelps.externalsqliteimporter;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Stand-in for the ExternalSQLiteOpenHelper library, which no registry here serves. It hands on
 * to SQLiteAssetHelper, which copies assets/databases/NAME to the app's database folder on first
 * open.
 */
public abstract class ExternalSQLiteOpenHelper extends SQLiteAssetHelper {

    public ExternalSQLiteOpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
