/*
 * Handler behind copyHandler's delayed message: on any message it snapshots textInput, copies the
 * snapshot into a new mutable bitmap and adds that to canvasLayout as a new StickerView.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class MCopyBitmapHandler extends Handler {
    final MActivity activity;
    
    MCopyBitmapHandler(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        Bitmap orig = activity.captureBitmap(activity.textInput);
        
        Bitmap bitmap = orig.copy(orig.getConfig(), true);
        StickerView stickerView = new StickerView(activity, bitmap);
        activity.canvasLayout.addView(stickerView);
    }
}
