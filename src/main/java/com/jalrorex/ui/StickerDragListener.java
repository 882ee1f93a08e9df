package com.jalrorex.ui;

import com.jalrorex.utils.MoveEvent;
import com.jalrorex.utils.MoveListener;

class StickerDragListener extends MoveListener {

    final StickerView s;

    StickerDragListener(final StickerView s) {
        this.s = s;
    }

    @Override
    public boolean onDrag(final MoveEvent e) {
        s.rotation -= e.getRotationDelta();
        return true;
    }
}
