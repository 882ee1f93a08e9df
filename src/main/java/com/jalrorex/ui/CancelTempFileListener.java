/*
 * When a dialog is cancelled, this deletes the file behind the activity's pending capture URI, if
 * there is one. It then clears that URI, so later steps see no capture.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

import java.io.File;

class CancelTempFileListener implements android.content.DialogInterface.OnCancelListener {

	final CropActivity activity;

	CancelTempFileListener(CropActivity activity) {
		super();
		this.activity = activity;
	}
 
	public void onCancel(DialogInterface dialog) {
		if (activity.imageCaptureUri != null) { 
			new File(activity.imageCaptureUri.getPath()).delete();
			activity.imageCaptureUri = null;
		}
	}
}
