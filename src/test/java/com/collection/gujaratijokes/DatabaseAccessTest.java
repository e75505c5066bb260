/*
 * Checks that DatabaseAccess hands out one shared instance and that a database whose jokes table
 * has no rows gives an empty list. The shared instance is cleared by reflection first, so an
 * instance made by an earlier test cannot stand in for the one built here on empty.db.
 */
package com.collection.gujaratijokes;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.collection.gujaratijokes.database.DatabaseAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One shared DatabaseAccess, a named database, and an empty jokes table. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {

    @Test
    public void namedDatabaseWithEmptyTableGivesEmptyList() throws Exception {
        java.lang.reflect.Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // openOrCreateDatabase does not create missing folders, so the databases folder is made
        // first.
        app.getDatabasePath("empty.db").getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("empty.db"), null);
        db.execSQL("create table jokes (joke text)");
        db.close();
        DatabaseAccess access = DatabaseAccess.getInstance(app, "empty.db");
        // A second call, even with a null name, must return the object that the first call built
        // on empty.db.
        assertSame(access, DatabaseAccess.getInstance(app, null));
        access.open();
        assertTrue(access.getOneJokes().isEmpty());
        access.close();
    }
}
