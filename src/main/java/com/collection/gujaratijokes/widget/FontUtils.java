package com.collection.gujaratijokes.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Loads Montserrat fonts from the assets folder and applies them to text widgets.
 */
public class FontUtils {

    /**
     * Create a Typeface from the font file located in assets directory.
     *
     * @param context   Application context
     * @param isLight   true for the light font, false for the medium font
     */
    public static Typeface createTypeface(final Context context, boolean isLight) {
        // Each call creates a new Typeface from the asset, with no caching.
        Typeface typeface = null;
        if (isLight) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light.ttf");
        }
        else {
            // This path has no "fonts/" prefix, unlike every other asset path in this class, so
            // the file is looked up at the assets root.
            typeface = Typeface.createFromAsset(context.getAssets(), "Montserrat-Medium.ttf");
        }
        return typeface;
    }

    /**
     * Assign font file to multiple widget's at a time.
     *
     * @param vg       View group
     * @param typeface typeface to apply
     */
    public static void setFont(final ViewGroup vg,final Typeface typeface) {
        final int childCount = vg.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = vg.getChildAt(i);

            // EditText and Button both extend TextView, so the cast works for every branch of this
            // check.
            if (child instanceof TextView || child instanceof EditText || child instanceof Button) {
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup) {
                // Recurses through nested groups, so the whole view tree below vg gets the font.
                setFont((ViewGroup) child, typeface);
            }
        }
    }

    /**
     * Assign font file to single widget at a time.
     *
     * @param view     Views
     * @param typeface typeface to apply
     */
    public static void setFont(final View view,final Typeface typeface) {
        if (view instanceof TextView || view instanceof EditText || view instanceof Button) {
            ((TextView) view).setTypeface(typeface);
        }
    }

    /**
     * Get Custom Font from assets Dynamically
     * <p/>
     * 1->Light
     * 2->Medium
     * 3->Regular
     * anything else->Light
     */
    public static Typeface fontName(final Context context, final int type) {
        final Typeface typeface;
        switch (type) {
            // 1 and any value not listed load Light. 2 loads Medium and 3 loads Regular.
            case 1:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light.ttf");
                break;
            case 2:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf");
                break;
            case 3:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
                break;
            default:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light.ttf");
        }
        return typeface;
    }
}
