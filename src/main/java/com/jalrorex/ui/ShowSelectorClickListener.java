/*
 * On click, attaches the selector adapter to the crop list, makes the list visible and sets the
 * activity's listShown flag to false.
 */
package com.jalrorex.ui;

import android.view.View;

class ShowSelectorClickListener implements View.OnClickListener {
	
	final CropActivity activity; 

	ShowSelectorClickListener(CropActivity activity) {
		super();
		this.activity = activity; 
	}

	//Show the selector list
	public void onClick(View view) {
	    activity.cropList.setAdapter(activity.selectorAdapter);
	    activity.cropList.setVisibility(View.VISIBLE);
	    activity.listShown = false;
	}
}
