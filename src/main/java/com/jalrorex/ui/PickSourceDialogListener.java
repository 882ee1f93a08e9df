/*
 * Routes the source dialog choice. Index 0 opens the system picker for any image type with request
 * code 3, and index 1 starts MainMyActivity with request code 1001. Any other index does nothing.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.testing.unittesting.MainMyActivity;

class PickSourceDialogListener implements android.content.DialogInterface.OnClickListener {
	 final CropActivity activity;

	PickSourceDialogListener(CropActivity activity) {
		super();
		this.activity = activity;
	} 

	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) { // pick Gallery
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 3); 
		}
		else if(which == 1){
			Intent intent = new Intent();
			intent.setClass(activity, MainMyActivity.class);
			activity.startActivityForResult(intent, 1001);
		}
	}
}
