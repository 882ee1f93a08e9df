/*
 * For any message, re-renders the text template into the current sticker, replacing both its
 * bitmap and its stored text and colors so they match the template.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

/**
 * Refreshes the current sticker from the text template.
 */
class PreviewUpdateHandler extends Handler {

    final DesiSActivity activity;

    PreviewUpdateHandler(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {
        // Unlike StickerMessageHandler, this passes the captured bitmap on uncopied.
        // currentSticker must be non-null when the message arrives.
        Bitmap b = activity.captureBitmap(activity.textTemplate);
        activity.currentSticker.setBitmap(b);
        activity.currentSticker.setTextData(activity.textTemplate.getText(),activity.textTemplate.getBorderColor(),activity.textTemplate.getFillColor());
    }
}
