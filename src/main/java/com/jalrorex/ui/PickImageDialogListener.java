/*
 * Maps the image-source dialog's item index to an activity launch whose request code identifies
 * the source.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.testing.unittesting.MainMyActivity;

/**
 * Starts the gallery picker or MainMyActivity, depending on the chosen item.
 */
class PickImageDialogListener implements DialogInterface.OnClickListener {

    final DesiSActivity activity;

    PickImageDialogListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Index 0 opens a picker for any image type with request code 3. Index 1 starts
        // MainMyActivity with request code 1001. Any other index does nothing.
        if (which == 0) {
            // From device gallery
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
        	activity.startActivityForResult(intent, 3);
        } else if (which == 1) {
        	Intent intent = new Intent();
    		intent.setClass(activity, MainMyActivity.class);
    		activity.startActivityForResult(intent, 1001);
        }
    }
}
