/*
 * On click, clears the activity's image and empties the sticker preview by giving it a null
 * bitmap.
 */
package com.jalrorex.ui;

import android.view.View;

class ClearImageClickListener implements View.OnClickListener {

	final CropActivity activity;

	ClearImageClickListener(CropActivity cropActivity) {
		super();
		activity = cropActivity;
	}

	public void onClick(View v) {
		activity.clearImage();
		activity.stickerPreview.setBitmap(null);
	}
}
