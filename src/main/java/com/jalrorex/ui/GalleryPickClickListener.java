package com.jalrorex.ui;

import android.content.Intent;
import android.view.View;

import com.testing.unittesting.MainMyActivity;

class GalleryPickClickListener implements View.OnClickListener {

	final CropActivity activity; 

		GalleryPickClickListener(CropActivity activity) {
			super();
			this.activity = activity;
		}
 
		public void onClick(View v) {
			activity.sourceDialog.show();
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			Intent intent1 = new Intent();
			intent1.setClass(activity, MainMyActivity.class);
		}
}
