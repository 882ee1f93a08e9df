/*
 * Handler that redraws the sticker being edited: on any message it snapshots textInput and gives
 * currentSticker the new bitmap together with the text and both colors.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class MRefreshBitmapHandler extends Handler {
    final MActivity activity;
    
    MRefreshBitmapHandler(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        Bitmap bitmapTmp = activity.captureBitmap(activity.textInput);
        // Precondition: currentSticker must already be set, as MTextMessageHandler does; here the
        // snapshot goes in as is, without a copy.
        activity.currentSticker.setBitmap(bitmapTmp);
        activity.currentSticker.setTextData(
                activity.textInput.getText(),
                activity.textInput.getBorderColor(),
                activity.textInput.getFillColor()
        );
    }
}
