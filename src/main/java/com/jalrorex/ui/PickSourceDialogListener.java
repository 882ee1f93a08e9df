package com.jalrorex.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.testing.unittesting.MainMyActivity;

class PickSourceDialogListener implements android.content.DialogInterface.OnClickListener {
	 final CropActivity activity;

	PickSourceDialogListener(CropActivity activity2) {
		super();
		this.activity = activity2;
	} 

	public void onClick(DialogInterface dialog, int on) {
		if (on == 0) { // pick Gallery
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 3); 
		}
		else if(on == 1){
			Intent intent = new Intent();
			intent.setClass(activity, MainMyActivity.class);
			activity.startActivityForResult(intent, 1001);
		}
	}
}
