package com.jalrorex.ui;

import android.content.DialogInterface;

class CancelTempFileListener implements android.content.DialogInterface.OnCancelListener {

	final CropActivity activity;

	CancelTempFileListener(CropActivity activity) {
		super();
		this.activity = activity;
	}
 
	public void onCancel(DialogInterface dialog) {
		if (activity.imageCaptureUri != null) { 
			activity.getContentResolver().delete(activity.imageCaptureUri, null, null);
			activity.imageCaptureUri = null;
		}
	}
}
