package com.jalrorex.ui;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener {

	final CropActivity activity;

	NoOpClickListener2(CropActivity cropActivity) {
		super();
		this.activity = cropActivity; 
	}

	public void onClick(View v) {
		/* No op */
	}

}
