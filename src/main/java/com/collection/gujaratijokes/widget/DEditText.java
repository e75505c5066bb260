package com.collection.gujaratijokes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.widget.EditText;

import com.collection.gujaratijokes.R;

/**
 * Custom Edit text
 */
public class DEditText extends AppCompatEditText {

    public DEditText(Context context) {
        super(context);
        DEditText.TextViewHelper.setTypeface(context, this);
    }

    public DEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attributes, the medium font is set first and then replaced by the attribute font,
        // so only the second call takes visible effect.
        DEditText.TextViewHelper.setTypeface(context, this);
        DEditText.TextViewHelper.setTypeface(context, this, attrs);
    }


    //--------------  Getter Setter Methods ------------

    /**
     * get long from edit text
     */
    public long getLong() {
        // Empty text gives 0. Unlike getInt the text is not trimmed, so surrounding spaces make
        // parseLong throw. Non-numeric text throws NumberFormatException.
        return (length() > 0) ? Long.parseLong(getText().toString()) : 0;
    }

    /**
     * get int from edit text
     */
    public int getInt() {
        // Empty text gives 0. The text is trimmed first, so " 12 " gives 12. Non-numeric text
        // throws NumberFormatException.
        return (length() > 0) ? Integer.parseInt(getText().toString().trim()) : 0;
    }

    /**
     * get string from edit text
     */
    public String getString() {
        // Returns "" rather than null when empty.
        return (length() > 0) ? getText().toString().trim() : "";
    }

    /**
     * sets the number, or "0" when it is zero
     */
    public void setText(long l) {
        if (l != 0) {
            setText(l + "");
        } else {
            setText("0");
        }

    }

    /**
     * sets l, or fallback when l is zero
     */
    public void setText(long l, long fallback) {
        // For example setText(0, 5) shows "5", and setText(3, 5) shows "3".
        if (l != 0) {
            setText(l + "");
        } else {
            setText(fallback + "");
        }
    }

    /**
     * sets the string, or an empty text when it is null or empty
     */
    public void setText(String string) {
        // Null becomes empty text instead of being passed to the superclass.
        if (string != null && !string.equalsIgnoreCase("")) {
            super.setText(string);
        } else {
            super.setText("");
        }
    }

    /**
     * sets string, or fallback when string is null or empty
     */
    public void setText(String string, String fallback) {
        if (string != null && !string.equalsIgnoreCase("")) {
            setText(string);
        } else {
            // fallback goes through setText(String), so a null fallback also ends up as empty text.
            setText(fallback);
        }
    }

    /**
     * Custom Text View Helper
     */
    public static class TextViewHelper {

        private static Typeface typeface;
        /**
         * Shared across all DEditText instances. The initial 1 is overwritten on the first
         * attribute read.
         */
        private static int type = 1;

        /**
         * sets medium font
         */
        public static void setTypeface(Context context, EditText editText) {
            typeface = FontUtils.createTypeface(context, false);
            editText.setTypeface(typeface);
        }

        /**
         * sets dynamic font from the DTextView styleable attributes
         */
        public static void setTypeface(Context context, EditText editText, AttributeSet attrs) {
            TypedArray aFont = context.obtainStyledAttributes(attrs, R.styleable.DTextView);
            try {
                type = aFont.getInt(R.styleable.DTextView_fontType, 1);
                typeface = FontUtils.fontName(context, type);
            } finally {
                aFont.recycle();
            }
            editText.setTypeface(typeface);
        }


    }
}
