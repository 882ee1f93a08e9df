/*
 * Confirms a text edit by hiding the edit dialog and pushing the typed text and both chosen
 * colours into the text view. It then schedules message 0 on the edit handler after 500 ms.
 */
package com.jalrorex.ui;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {
	final CropActivity activity;

	ConfirmClickListener(CropActivity activity) {
		super();
		this.activity = activity;
	} 

	public void onClick(View v) {
		activity.editDialog.hide();
		activity.textView.setContent(activity.textInput.getText() + "",  activity.borderColor, activity.fillColor);
		activity.editHandler.sendEmptyMessageDelayed(0, 500); 
	}
}
