/*
 * Sticker record: an id and label, an optional copied text style, and default text drawn in white
 * with a red shadow.
 */
package com.jalrorex.ui;

import android.graphics.Color;

import com.jalrorex.text.TextBounds;

public class StickerData {

    public int id;
    public String label;
    public TextBounds style;
    public String defaultText="Jai shree Ram";
    public int textColor= Color.WHITE;
    public int shadowColor=Color.RED;

    public StickerData(final int id, final String label) {
        this.id = id;
        this.label = label;
    }
    
    /**
     * Builds a fresh TextBounds and copies left, top, right, bottom and label into it, so later
     * changes to tb leave this style untouched. style stays null until this is called.
     */
    public void copyStyle(TextBounds tb){
    	this.style = new TextBounds();
    	style.right = tb.right;
    	style.bottom = tb.bottom;
    	style.top = tb.top;
    	style.left = tb.left;
    	style.label = tb.label;
    }
}
