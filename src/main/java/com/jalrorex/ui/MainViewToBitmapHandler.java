/*
 * Renders canvasView into a bitmap whenever any message reaches this handler, ignoring the
 * message's contents.
 */
package com.jalrorex.ui;

import android.os.Handler;
import android.os.Message;

class MainViewToBitmapHandler extends Handler {
    final MainActivity activity;

    MainViewToBitmapHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.viewToBitmap(activity.canvasView);
    }
}
