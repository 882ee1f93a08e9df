/*
 * On any message, rebuilds currentSticker from textInput. It captures textInput as the sticker's
 * bitmap and stores textInput's text, border color and fill color as the sticker's text data.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class SSetBitmapHandler extends Handler {
    final SActivity activity;
    
    SSetBitmapHandler(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        Bitmap bitmapTmp = SActivity.captureBitmap(activity.textInput);
        // currentSticker must already be set when the message is handled.
        activity.currentSticker.setBitmap(bitmapTmp);
        activity.currentSticker.setTextData(activity.textInput.getText(), activity.textInput.getBorderColor(),
                activity.textInput.getFillColor());
    }
}
