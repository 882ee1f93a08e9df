/*
 * Starts the camera with request code 1. It first stores in CropActivity.imageCaptureUri a file
 * Uri on external storage, named with the current time in milliseconds, so CropActivity can crop
 * the photo when the result comes back.
 */
package com.jalrorex.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CropCameraCaptureClickListener implements View.OnClickListener {
	final CropActivity activity;

	CropCameraCaptureClickListener(CropActivity activity) {
		super();
		this.activity = activity;
	} 

	public void onClick(View v) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		activity.imageCaptureUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "tmp_avatar_"
				+ String.valueOf(System.currentTimeMillis()) + ".jpg"));
		intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageCaptureUri);

		try {
			intent.putExtra("return-data", true);
			activity.startActivityForResult(intent, 1);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
