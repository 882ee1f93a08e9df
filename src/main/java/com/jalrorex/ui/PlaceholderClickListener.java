/*
 * Click listener that keeps a reference to the activity but does nothing when clicked.
 */
package com.jalrorex.ui;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {

	final CropActivity activity;

	PlaceholderClickListener(CropActivity cropActivity) {
		super();
		this.activity = cropActivity;
	}

	public void onClick(View v) {
		// noop
	}

}
