/*
 * On any message, snapshots the activity's text template and adds it as a new sticker to the
 * sticker container; the message's contents are ignored.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class BitmapStickerHandler extends Handler {

    final DesiSActivity activity;

    BitmapStickerHandler(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {
        Bitmap b = activity.captureBitmap(activity.textTemplate);
        // The mutable copy gives the sticker its own bitmap, apart from what the capture returned.
        Bitmap b2 = b.copy(b.getConfig(), true);
        StickerView s = new StickerView(activity, b2);
        activity.stickerContainer.addView(s);
    }
}
