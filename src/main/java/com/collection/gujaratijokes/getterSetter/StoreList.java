package com.collection.gujaratijokes.getterSetter;

/**
 * One joke, as read from the jokes table.
 */
public class StoreList {
    /**
     * The joke's text, null until setText is called.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
