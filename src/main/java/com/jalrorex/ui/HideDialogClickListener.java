/*
 * On click, hides the activity's edit dialog without applying the typed text or colours.
 */
package com.jalrorex.ui;

import android.view.View;

class HideDialogClickListener implements android.view.View.OnClickListener {
	final CropActivity activity;

HideDialogClickListener(CropActivity activity) {
	super();
	this.activity = activity;
}
 

	public void onClick(View v) {
		activity.editDialog.hide();
	}
}
