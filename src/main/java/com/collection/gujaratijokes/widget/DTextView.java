/*
 * Text view that applies a Montserrat typeface from assets when it is constructed. When inflated
 * from XML, the fontType attribute picks the font through FontUtils.fontName; the constructor that
 * takes only a context uses FontUtils.createTypeface(context, false). Both paths go through static
 * helper fields shared by every instance.
 */
package com.collection.gujaratijokes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.collection.gujaratijokes.R;

/**
 * Custom text view
 */
public class DTextView extends AppCompatTextView {

    public DTextView(Context context) {
        super(context);
        TextViewHelper.setTypeface(context, this);
    }

    public DTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewHelper.setTypeface(context, this, attrs);
    }

    /**
     * Custom Text View Helper
     */
    public static class TextViewHelper {

        /**
         * These fields are static, so each construction overwrites the values left by the previous
         * one before applying them.
         */
        private static Typeface typeface;
        private static int type;

        /**
         * set Dynamic font from the DTextView styleable attributes
         */
        public static void setTypeface(Context context, TextView textView, AttributeSet attrs) {
            TypedArray aFont = context.obtainStyledAttributes(attrs, R.styleable.DTextView);
            try {
                // fontType 1 maps to Light, 2 to Medium, 3 to Regular, and any other value to
                // Light; when the attribute is absent it defaults to 1, which is Light.
                type = aFont.getInt(R.styleable.DTextView_fontType, 1);
                typeface = FontUtils.fontName(context, type);
            } finally {
                // recycle sits in finally so the TypedArray is released even if reading the
                // attribute or loading the font asset throws.
                aFont.recycle();
            }
            textView.setTypeface(typeface);
        }

        /**
         * sets medium font to widget
         */
        public static void setTypeface(Context context, TextView textView) {
            typeface = FontUtils.createTypeface(context, false);
            textView.setTypeface(typeface);
        }
    }
}
