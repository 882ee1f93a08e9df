/*
 * Applies each rotation step to the rotation of the StickerView given to the constructor; the
 * delta is previous minus current angle, so going from 30° to 40° gives −10 and adds 10.
 */
package com.jalrorex.ui;

import com.jalrorex.utils.RotateGestureDetector;
import com.jalrorex.utils.RotateGestureListener;

class StickerRotateListener extends RotateGestureListener {

    final StickerView s;

    StickerRotateListener(final StickerView s) {
        this.s = s;
    }

    @Override
    public boolean onRotate(final RotateGestureDetector e) {
        s.rotation -= e.getRotationDelta();
        return true;
    }
}
