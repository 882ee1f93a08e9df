package com.jalrorex.ui;

import com.jalrorex.utils.MoveEvent;
import com.jalrorex.utils.MoveListener;

class StickerDragListener extends MoveListener {

    final DraggableSticker s;

    StickerDragListener(final DraggableSticker s) {
        this.s = s;
    }

    @Override
    public boolean onDrag(final MoveEvent e) {
        s.rotation -= e.getRotationDelta();
        return true;
    }
}
