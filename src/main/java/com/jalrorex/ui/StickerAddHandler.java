/*
 * Snapshots the rendered text view, copies the result into a mutable bitmap and wraps it in a new
 * StickerView that becomes the current sticker. The handler records the text and colours on that
 * sticker and adds it to the container. It then shows the sticker options and puts the same bitmap
 * in the preview.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

//Handler for adding a new text StickerView to the sticker container
class StickerAddHandler extends Handler {
	 final CropActivity activity;

	StickerAddHandler(CropActivity activity) {
		super();
		this.activity = activity;
	} 

	public void handleMessage(Message msg) {

		Bitmap bitmap = activity.getBitmapFromView(activity.textView); 
	    Bitmap bitmap2 = bitmap.copy(bitmap.getConfig(), true);
		activity.currentSticker = new StickerView(activity, bitmap2);
                activity.currentSticker.setTextData(activity.textView.getText(), activity.textView.getBorderColor(),  activity.textView.getFillColor());
                activity.stickerContainer.addView(activity.currentSticker);
                activity.stickerOptions.setVisibility(View.VISIBLE);
                activity.stickerPreview.setBitmap(bitmap2);
	}
}
