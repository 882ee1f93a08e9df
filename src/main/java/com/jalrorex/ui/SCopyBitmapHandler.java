/*
 * On any message, captures textInput as a bitmap and adds it to stickerContainer as a new
 * StickerView.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class SCopyBitmapHandler extends Handler {
    final SActivity activity;
    
    SCopyBitmapHandler(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        Bitmap originalBitmap = SActivity.captureBitmap(activity.textInput);
        
        // Copying with mutable set to true gives the sticker its own bitmap, separate from the one
        // captureBitmap returned.
        Bitmap bitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
        StickerView sticker = new StickerView(activity, bitmap);
        activity.stickerContainer.addView(sticker);
    }
}
