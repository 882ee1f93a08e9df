/*
 * Pinch handler for one StickerView that multiplies its scale by each gesture step.
 */
package com.jalrorex.ui;

import android.view.ScaleGestureDetector;

class StickerScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final StickerView s;

    StickerScaleListener(final StickerView s) {
        this.s = s;
    }

    @Override
    public boolean onScale(final ScaleGestureDetector d) {
        s.scale *= d.getScaleFactor();
        // Clamps to 0.1–10, e.g. 8 × 1.5 = 12 becomes 10.
        s.scale = Math.max(0.1f, Math.min(s.scale, 10.0f));
        return true;
    }
}
