/*
 * Builds text stickers from the activity's text template, keyed by message code, and each case
 * makes the new sticker the activity's currentSticker. Code 1001 adds one sticker and shows it in
 * the preview panel and top preview. Code 1002 places a sticker near the top of the base image,
 * switches the template text, and after 500 ms posts 1003 to stickerHandler. Code 1003 then places
 * a second sticker at the base image's bottom edge. Other codes are ignored.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Adds text stickers onto the image.
 */
class StickerMessageHandler extends Handler {

    final DesiSActivity activity;

    StickerMessageHandler(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message message) {
    	switch(message.what){
    	case 1001:
    		Bitmap b = activity.captureBitmap(activity.textTemplate);
            // The mutable copy lets the sticker keep its own image when the template is captured
            // again.
            Bitmap b2 = b.copy(b.getConfig(), true);
            activity.currentSticker = new StickerView(activity, b2);
            activity.currentSticker.setTextData(activity.textTemplate.getText(),activity.textTemplate.getBorderColor(),activity.textTemplate.getFillColor());
            activity.stickerContainer.addView(activity.currentSticker);
            activity.previewPanel.setVisibility(View.VISIBLE);
            activity.topPreview.setBitmap(b2);
    		break;
    	case 1002:
    		Bitmap b1 = activity.captureBitmap(activity.textTemplate);
            Bitmap b12 = b1.copy(b1.getConfig(), true);
            // Example: a base image at y=200 puts this sticker at y=250, centred on a 1080-wide
            // container at x=540.
            int top1 = (int)activity.baseImage.getY()+50;  
            activity.currentSticker = new StickerView(activity, b12,activity.stickerContainer.getWidth()/2,top1);
            activity.currentSticker.setTextData(activity.textTemplate.getText(),activity.textTemplate.getBorderColor(),activity.textTemplate.getFillColor());
            activity.stickerContainer.addView(activity.currentSticker);
            activity.textTemplate.setText("BOTTOM TEXT");
            // The delay lets the template show the new text before case 1003 captures it.
            activity.stickerHandler.sendEmptyMessageDelayed(1003, 500);
    		break;
    	case 1003:
    		Bitmap b3 = activity.captureBitmap(activity.textTemplate);
            Bitmap b31 = b3.copy(b3.getConfig(), true);
            // Example: y=200 and height 600 place this sticker at y=800, the image's bottom edge.
            int top = (int)(activity.baseImage.getY()+activity.baseImage.getHeight());
            activity.currentSticker = new StickerView(activity, b31,activity.stickerContainer.getWidth()/2,top);
            activity.currentSticker.setTextData(activity.textTemplate.getText(),activity.textTemplate.getBorderColor(),activity.textTemplate.getFillColor());
            activity.stickerContainer.addView(activity.currentSticker);
    		break;
    	}
    }
}
