package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

//Handler that adds a StickerView of the rendered text bitmap to the canvas
class PreviewHandler extends Handler {
	 final CropActivity activity;

	PreviewHandler(CropActivity cropActivity) {
		super();
		this.activity = cropActivity;
	} 

	public void handleMessage(Message msg) {

		Bitmap bitmap = activity.getBitmapFromView(activity.textView); 
	    Bitmap bitmap2 = bitmap.copy(bitmap.getConfig(), true);
	    StickerView sticker = new StickerView(activity, bitmap2 );
	    activity.stickerContainer.addView(sticker);
	}
}
