package com.jalrorex.ui;

import android.view.ViewGroup;

/**
 * Host of draggable stickers.
 */
public interface StickerHost {

    public abstract StickerView getStickerAt(final float x, final float y);

    public abstract void setBGColor(final int color);

    /** The top-most StickerView child of canvas whose box holds (x, y), else null: each host's getStickerAt. */
    public static StickerView findSticker(final ViewGroup canvas, final float x, final float y) {
        for (int i = canvas.getChildCount() - 1; i >= 0; i--) {
            if (canvas.getChildAt(i) instanceof StickerView) {
                final StickerView s = (StickerView) canvas.getChildAt(i);
                if (Math.abs(x - s.posX) <= s.imageWidth * s.scale / 2
                        && Math.abs(y - s.posY) <= s.imageHeight * s.scale / 2) {
                    return s;
                }
            }
        }
        return null;
    }
}
