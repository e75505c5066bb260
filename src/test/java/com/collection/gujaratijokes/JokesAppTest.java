/*
 * Drives the app under Robolectric from its launcher intent. It covers the list in MainActivity, a
 * tap on a row opening Activityone at that row, and the copy, WhatsApp and share buttons on both a
 * row and its page. start() reads the expected jokes straight from jokes.db, so every assertion
 * compares against the table rather than fixed text. rowAndPage() supplies the second row and its
 * page, so each action test runs the same checks on both views.
 */
package com.collection.gujaratijokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.collection.gujaratijokes.activity.Activityone;
import com.collection.gujaratijokes.activity.MainActivity;
import com.collection.gujaratijokes.database.DatabaseAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The list, one joke to a page, and copy, WhatsApp and share on a row and a page. */
@RunWith(RobolectricTestRunner.class)
public class JokesAppTest {
    /**
     * Every sent text is expected to be the joke, then "\n\nGujarati Jokes", then this
     * newline-and-space-led store link.
     */
    private static final String LINK = "\n https://play.google.com/store/apps/details?id=com.collection.gujaratijokes";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> jokes = new ArrayList<>();
    private MainActivity main;
    private ViewGroup list;

    @Before
    public void start() throws Exception {
        // Clears the shared DatabaseAccess so this test reads jokes.db and not a database that
        // another test, such as DatabaseAccessTest with empty.db, left it holding.
        java.lang.reflect.Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Proves that the manifest's launcher entry resolves to MainActivity before the test
        // builds it from that intent.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        list = main.findViewById(R.id.rvJokes);
        // The file is opened only after setup(), since OPEN_READONLY creates nothing and the file
        // must already be in the app's database folder.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("jokes.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Rowid order is table order, which is the order the list must show.
        try (Cursor c = db.rawQuery("select joke from jokes order by rowid", null)) {
            while (c.moveToNext()) {
                jokes.add(c.getString(0));
            }
        }
        db.close();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The page that the pager shows now. */
    private static View shown(ViewPager pager) {
        // Runs pending main-thread work so that layout and page changes are applied before
        // positions are compared.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager's child order need not follow page order, so the shown page is found by
            // position instead. For example, with pages 1080 pixels wide, the child whose left is
            // 2160 is the one shown when scrollX is 2160.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The second row of the list and, opened from it by a tap, its page. */
    private View[] rowAndPage() {
        // Row 1 is used because Activityone falls back to position 0 when the extra is missing,
        // and a test on row 0 could pass by accident.
        View row = list.getChildAt(1);
        row.findViewById(R.id.tvJokes).performClick();
        // Robolectric only records the started intent, so the test builds Activityone from it by
        // hand.
        Intent open = shadowOf(app).getNextStartedActivity();
        Activityone one = Robolectric.buildActivity(Activityone.class, open).setup().get();
        return new View[]{row, shown((ViewPager) one.findViewById(R.id.viewPager))};
    }

    private void assertSendsTheSecondJoke(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(jokes.get(1) + "\n\nGujarati Jokes" + LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void listShowsEveryJokeInTableOrder() {
        // The bundled table is expected to hold exactly five jokes, and every later index relies
        // on that.
        assertEquals(5, jokes.size());
        assertEquals(app.getString(R.string.app_name), main.getActionBar().getTitle());
        // All five rows are expected as children at once, so none may be recycled off screen.
        assertEquals(jokes.size(), list.getChildCount());
        for (int i = 0; i < jokes.size(); i++) {
            View row = list.getChildAt(i);
            assertEquals(jokes.get(i), text(row, R.id.tvJokes));
            for (int id : new int[]{R.id.ivCopy, R.id.ivShareWhatsapp, R.id.ivShare}) {
                assertEquals(View.VISIBLE, row.findViewById(id).getVisibility());
                assertNotNull(((android.widget.ImageView) row.findViewById(id)).getDrawable());
            }
        }
    }

    @Test
    public void tappingARowOpensItsJokeOnAPage() {
        list.getChildAt(1).findViewById(R.id.tvJokes).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Activityone.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        Activityone one = Robolectric.buildActivity(Activityone.class, open).setup().get();
        ViewPager pager = one.findViewById(R.id.viewPager);
        assertEquals(jokes.get(1), text(shown(pager), R.id.tvJox));
        // Passing false skips the smooth scroll, so after the looper is idled the page already
        // sits at its final offset.
        pager.setCurrentItem(0, false);
        assertEquals(jokes.get(0), text(shown(pager), R.id.tvJox));
        pager.setCurrentItem(2, false);
        assertEquals(jokes.get(2), text(shown(pager), R.id.tvJox));
    }

    @Test
    public void copyPutsTheJokeOnTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        for (View v : rowAndPage()) {
            // The clipboard is cleared first, so a value left by the previous view cannot satisfy
            // the check.
            clipboard.setText("");
            v.findViewById(R.id.ivCopy).performClick();
            assertEquals(jokes.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Text has been copied to clipboard", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void whatsappSendsTheJokeToWhatsapp() {
        for (View v : rowAndPage()) {
            v.findViewById(R.id.ivShareWhatsapp).performClick();
            Intent send = shadowOf(app).getNextStartedActivity();
            assertEquals("com.whatsapp", send.getPackage());
            assertSendsTheSecondJoke(send);
        }
    }

    @Test
    public void whatsappMissingShowsAToast() {
        View[] views = rowAndPage();
        // With this on, startActivity throws when no activity resolves the intent, as when
        // WhatsApp is absent. The click must then end in the toast rather than a crash.
        shadowOf(app).checkActivities(true);
        for (View v : views) {
            // The toasts are reset so that the latest toast is the one from this click.
            ShadowToast.reset();
            v.findViewById(R.id.ivShareWhatsapp).performClick();
            assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareOffersAChooser() {
        for (View v : rowAndPage()) {
            v.findViewById(R.id.ivShare).performClick();
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the same ACTION_SEND intent that the WhatsApp test checks
            // directly.
            assertSendsTheSecondJoke(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        }
    }
}
