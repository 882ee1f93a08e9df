/*
 * Opens the edit dialog and fills it from the current sticker: its text, a preview of its bitmap,
 * and its border and fill colours. The colours are also copied into the activity, where a confirm
 * later reads them back.
 */
package com.jalrorex.ui;

import android.view.View;

class ShowEditDialogListener implements android.view.View.OnClickListener {
	final CropActivity activity; 

	ShowEditDialogListener(CropActivity activity) { 
		this.activity = activity;
	}
 
	public void onClick(View v) { 
		activity.editDialog.show();
		activity.textInput.setText(activity.currentSticker.getText());
		activity.dialogPreview.setImageBitmap(activity.currentSticker.getBitmap());
		activity.borderColor = activity.currentSticker.getBorderColor();
		activity.fillColor = activity.currentSticker.getFillColor(); 
		activity.borderColorView.setBackgroundColor(activity.borderColor);
		activity.fillColorView.setBackgroundColor(activity.fillColor);
	}
}
