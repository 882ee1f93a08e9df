package com.jalrorex.ui;

/**
 * Host of draggable stickers.
 */
public interface StickerHost {

    public abstract StickerView getStickerAt(final float x, final float y);

    public abstract void setBGColor(final int color);
}
