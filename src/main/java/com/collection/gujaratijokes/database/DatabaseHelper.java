package com.collection.gujaratijokes.database;

import android.content.Context;

import com.javahelps.externalsqliteimporter.ExternalSQLiteOpenHelper;

/**
 * Opens a jokes database bundled under assets/databases, copied out on first open.
 */
public class DatabaseHelper extends ExternalSQLiteOpenHelper {
    private static final String DATABASE_NAME = "jokes.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        // The default name; the bundled file under assets/databases must have this same name.
        this(context, DATABASE_NAME);
    }

    public DatabaseHelper(Context context, String name) {
        super(context, name, DATABASE_VERSION);
    }
}
