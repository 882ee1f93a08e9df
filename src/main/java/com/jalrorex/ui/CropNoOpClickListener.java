/*
 * CropActivity click handler that keeps the activity but ignores every click.
 */
package com.jalrorex.ui;

import android.view.View;

class CropNoOpClickListener implements View.OnClickListener {

	final CropActivity activity;

	CropNoOpClickListener(CropActivity cropActivity) {
		super();
		this.activity = cropActivity; 
	}

	public void onClick(View v) {
		/* No op */
	}

}
