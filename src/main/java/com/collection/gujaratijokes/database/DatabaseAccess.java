/*
 * A single shared access point to the jokes SQLite database, opened through a DatabaseHelper built
 * on ExternalSQLiteOpenHelper. Callers must call open() before getOneJokes() and close()
 * afterwards. getOneJokes reads every row of the jokes table into StoreList objects.
 */
package com.collection.gujaratijokes.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.collection.gujaratijokes.getterSetter.StoreList;
import com.javahelps.externalsqliteimporter.ExternalSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccess {
    private SQLiteDatabase db;
    private ExternalSQLiteOpenHelper openHelper;
    private static DatabaseAccess instance;

    // Private constructor to avoid object creation from outside classes.
    private DatabaseAccess(Context context, String nameOfDB) {
        if (nameOfDB == null)
            this.openHelper = new DatabaseHelper(context);
        else
            this.openHelper = new DatabaseHelper(context, nameOfDB);
    }

    /**
     * Creates the instance on the first call; every later call returns that same instance and
     * ignores its context and nameOfDB arguments.
     */
    public static DatabaseAccess getInstance(Context context, String nameOfDB) {
        if (DatabaseAccess.instance == null) {
            DatabaseAccess.instance = new DatabaseAccess(context, nameOfDB);
        }
        return DatabaseAccess.instance;
    }

    public void open() {
        this.db = openHelper.getWritableDatabase();
    }

    public void close() {
        if (db != null) {
            this.db.close();
        }
    }

    /**
     * Read all jokes from the database.
     *
     * @return a List of jokes
     */
    public List<StoreList> getOneJokes() {


        List<StoreList> list = new ArrayList<>();

        // Only column 0 of each row is read, as the joke text. For an empty table, moveToFirst
        // fails and isAfterLast is true, so the list comes back empty.
        Cursor cursor = db.rawQuery("select * from jokes", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            StoreList joke = new StoreList();

            joke.setText(cursor.getString(0));
            list.add(joke);

            cursor.moveToNext();
        }

        cursor.close();

        return list;
    }


}
