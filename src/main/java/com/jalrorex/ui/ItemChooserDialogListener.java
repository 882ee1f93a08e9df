/*
 * Handles a tap in the chooser dialog. The tapped index picks a ChooserItem from the shared list,
 * and that item's intent is started for a result with request code 2.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

class ItemChooserDialogListener implements android.content.DialogInterface.OnClickListener {

	final CropActivity activity;
	private final ArrayList choices;

	ItemChooserDialogListener(CropActivity activity,
			ArrayList choices) {
		super();
		this.activity = activity;
		this.choices = choices;
	} 

	public void onClick(DialogInterface dialog, int which) {
		ChooserItem item =  (ChooserItem)choices.get(which);
		Intent intent = item.intent;
		activity.startActivityForResult(intent, 2);
	}
}
