/*
 * Turns textInput's current rendering into stickers on canvasLayout, with the message code
 * choosing how. 1001 adds a free sticker, shows resultPanel and puts the bitmap in previewView;
 * 1002 and 1003 form a two-step sequence that places a top caption and then a bottom caption, both
 * centred horizontally. Each case copies the snapshot, and each new sticker becomes currentSticker
 * together with the text and colors it was made from.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class MTextMessageHandler extends Handler {
    final MActivity activity;
    
    MTextMessageHandler(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001: {
                Bitmap orig = activity.captureBitmap(activity.textInput);
                // copy with true gives a separate, mutable bitmap, so later snapshots of textInput
                // leave this sticker's image unchanged.
                Bitmap bitmap = orig.copy(orig.getConfig(), true);
                
                activity.currentSticker = new StickerView(activity, bitmap);
                activity.currentSticker.setTextData(
                        activity.textInput.getText(),
                        activity.textInput.getBorderColor(),
                        activity.textInput.getFillColor()
                );
                
                activity.canvasLayout.addView(activity.currentSticker);
                activity.resultPanel.setVisibility(View.VISIBLE);
                activity.previewView.setBitmap(bitmap);
            }
            break;
            case 1002: {
                // Text near the upper edge, then the bottom text follows with 1003
                Bitmap orig = activity.captureBitmap(activity.textInput);
                Bitmap bitmap = orig.copy(orig.getConfig(), true);
                
                // Example: canvasLayout at y 100 and dpToPx returning 60 give pos 160, a fixed
                // offset below the layout's top edge.
                int pos = (int) activity.canvasLayout.getY() +
                        (int) MActivity.dpToPx(activity, 30);
                activity.currentSticker = new StickerView(activity, bitmap,
                        activity.canvasLayout.getWidth() / 2,
                        pos);
                activity.currentSticker.setTextData(
                        activity.textInput.getText(),
                        activity.textInput.getBorderColor(),
                        activity.textInput.getFillColor()
                );
                activity.canvasLayout.addView(activity.currentSticker);
                
                // The bottom caption reuses textInput: its text changes here, and the 500 ms wait
                // gives the new text time to lay out before case 1003 captures it.
                activity.textInput.setText("BOTTOM TEXT");
                activity.textHandler.sendEmptyMessageDelayed(1003, 500);
            }
            break;
            case 1003: {
                Bitmap orig = activity.captureBitmap(activity.textInput);
                Bitmap bitmap = orig.copy(orig.getConfig(), true);
                
                // The same offset measured up from the bottom: y 100, height 800 and an offset of
                // 60 give 840.
                int pos = (int) (activity.canvasLayout.getY() + activity.canvasLayout.getHeight()) -
                        (int) MActivity.dpToPx(activity, 30);
                activity.currentSticker = new StickerView(activity, bitmap,
                        activity.canvasLayout.getWidth() / 2,
                        pos);
                activity.currentSticker.setTextData(
                        activity.textInput.getText(),
                        activity.textInput.getBorderColor(),
                        activity.textInput.getFillColor()
                );
                activity.canvasLayout.addView(activity.currentSticker);
            }
            break;
        }
    }
}
