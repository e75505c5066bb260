/*
 * Checks which font each custom widget gets, how FontUtils.setFont spreads a typeface through a
 * view tree, and how DEditText reads and writes values. A font is identified by the family name
 * that Robolectric's typeface shadow records. The attribute tests expect that name to be an asset
 * path under fonts/, while the widgets built in code are expected to give a bare file name.
 */
package com.collection.gujaratijokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.collection.gujaratijokes.widget.DButton;
import com.collection.gujaratijokes.widget.DEditText;
import com.collection.gujaratijokes.widget.DTextView;
import com.collection.gujaratijokes.widget.FontUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fonts of DTextView, DEditText and DButton, FontUtils.setFont, and DEditText's values. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String font(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void fontAttributePicksTheFont() {
        View row = LayoutInflater.from(app).inflate(R.layout.adepter_recyclerview, null);
        // The list row's joke text is expected to use the Regular face.
        assertEquals("fonts/Montserrat-Regular.ttf", font(row.findViewById(R.id.tvJokes)));
        String[] expected = {"Light", "Medium", "Regular", "Light"};
        // The fontType values map as follows: 1 gives Light, 2 gives Medium and 3 gives Regular.
        // The value 7 lies outside those and is expected to fall back to Light.
        int[] numbers = {1, 2, 3, 7};
        for (int i = 0; i < numbers.length; i++) {
            AttributeSet attrs = Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.fontType, String.valueOf(numbers[i])).build();
            String path = "fonts/Montserrat-" + expected[i] + ".ttf";
            assertEquals(path, font(new DTextView(app, attrs)));
            assertEquals(path, font(new DEditText(app, attrs)));
            assertEquals(path, font(new DButton(app, attrs)));
        }
    }

    @Test
    public void widgetsMadeInCodeGetTheMediumFont() {
        // Constructors without attributes are expected to give Medium, named without the fonts/
        // prefix.
        assertEquals("Montserrat-Medium.ttf", font(new DTextView(app)));
        assertEquals("Montserrat-Medium.ttf", font(new DEditText(app)));
        assertEquals("Montserrat-Medium.ttf", font(new DButton(app)));
    }

    @Test
    public void setFontReachesEveryTextViewInTheTree() {
        LinearLayout root = new LinearLayout(app);
        LinearLayout inner = new LinearLayout(app);
        TextView text = new TextView(app);
        EditText edit = new EditText(app);
        Button button = new Button(app);
        root.addView(text);
        // A plain View and a nested layout make setFont skip views that show no text and descend
        // into inner groups.
        root.addView(new View(app));
        root.addView(inner);
        inner.addView(edit);
        inner.addView(button);
        // assertSame below requires setFont to apply this exact Typeface instance, not an equal
        // copy.
        Typeface typeface = FontUtils.fontName(app, 3);
        FontUtils.setFont(root, typeface);
        assertSame(typeface, text.getTypeface());
        assertSame(typeface, edit.getTypeface());
        assertSame(typeface, button.getTypeface());
        TextView single = new TextView(app);
        // The cast selects the overload that takes a single View rather than a tree.
        FontUtils.setFont((View) single, typeface);
        assertSame(typeface, single.getTypeface());
    }

    @Test
    public void editTextValues() {
        DEditText edit = new DEditText(app);
        // An empty field is expected to read as 0, 0L and "", not to throw.
        assertEquals(0, edit.getInt());
        assertEquals(0L, edit.getLong());
        assertEquals("", edit.getString());
        // Surrounding spaces are trimmed, so " 12 " gives 12 and "12".
        edit.setText(" 12 ");
        assertEquals(12, edit.getInt());
        assertEquals("12", edit.getString());
        // 9000000000 is larger than an int can hold, which is why getLong is checked here.
        edit.setText("9000000000");
        assertEquals(9000000000L, edit.getLong());
        // A single zero is written out as "0", not treated as empty.
        edit.setText(0L);
        assertEquals("0", edit.getString());
        // With two values, a first value of 0 falls back to the second, giving "5", while 3 is
        // kept.
        edit.setText(0L, 5L);
        assertEquals("5", edit.getString());
        edit.setText(3L, 5L);
        assertEquals("3", edit.getString());
        // A null string clears the field to "". With two strings, a null first one falls back to
        // the second.
        edit.setText((String) null);
        assertEquals("", edit.getString());
        edit.setText(null, "b");
        assertEquals("b", edit.getString());
        edit.setText("a", "b");
        assertEquals("a", edit.getString());
    }
}
