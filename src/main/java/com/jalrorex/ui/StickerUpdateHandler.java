/*
 * Re-renders the text view into a bitmap and sets it on the current sticker, together with the
 * text and colours the edit dialog later reads back. The current sticker must already exist, as it
 * does once StickerAddHandler has run.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

//Handler for updating the current StickerView with the re-rendered text bitmap
class StickerUpdateHandler extends Handler {
	 final CropActivity activity;

	StickerUpdateHandler(CropActivity activity) {
		super();
		this.activity = activity;
	} 

	public void handleMessage(Message msg) {

		Bitmap bitmap = activity.getBitmapFromView(activity.textView);  
	    	activity.currentSticker.setBitmap(bitmap);
                activity.currentSticker.setTextData(activity.textView.getText(), activity.textView.getBorderColor(),  activity.textView.getFillColor());
	}
}
