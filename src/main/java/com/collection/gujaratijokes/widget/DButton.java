package com.collection.gujaratijokes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.widget.Button;

import com.collection.gujaratijokes.R;

/**
 * Custom button
 */
public class DButton extends AppCompatButton {

    public DButton(Context context) {
        super(context);
        DButton.TextViewHelper.setTypeface(context, this);
    }

    public DButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        DButton.TextViewHelper.setTypeface(context, this, attrs);
    }

    /**
     * Custom Text View Helper
     */
    public static class TextViewHelper {

        private static Typeface typeface;
        private static int type;

        /**
         * set Dynamic font from the DTextView styleable attributes
         */
        public static void setTypeface(Context context, Button button, AttributeSet attrs) {
            // The fontType attribute picks the font. A missing value defaults to 1, which is Light
            // in FontUtils.fontName.
            TypedArray aFont = context.obtainStyledAttributes(attrs, R.styleable.DTextView);
            try {
                type = aFont.getInt(R.styleable.DTextView_fontType, 1);
                typeface = FontUtils.fontName(context, type);
            } finally {
                aFont.recycle();
            }
            button.setTypeface(typeface);
        }

        /**
         * sets medium font to widget
         */
        public static void setTypeface(Context context, Button button) {
            // Medium font, used when the button is created in code without attributes.
            typeface = FontUtils.createTypeface(context, false);
            button.setTypeface(typeface);
        }


    }
}
