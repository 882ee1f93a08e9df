/*
 * On click, shows the activity's source dialog; nothing else happens here.
 */
package com.jalrorex.ui;

import android.view.View;

class GalleryPickClickListener implements View.OnClickListener {

	final CropActivity activity; 

		GalleryPickClickListener(CropActivity activity) {
			super();
			this.activity = activity;
		}
 
		public void onClick(View v) {
			activity.sourceDialog.show();
		}
}
