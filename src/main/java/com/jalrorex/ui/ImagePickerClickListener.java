/*
 * Handles a two-row image source dialog. Row 0 opens the system picker for any image type, row 1
 * starts MainMyActivity, and any other index does nothing.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.testing.unittesting.MainMyActivity;

class ImagePickerClickListener implements DialogInterface.OnClickListener {
    final MActivity activity;

    ImagePickerClickListener(MActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            Intent pickerIntent = new Intent(Intent.ACTION_PICK);
            pickerIntent.setType("image/*");
            // Request codes 3 and 1001 let onActivityResult tell a gallery pick apart from a
            // MainMyActivity result.
            activity.startActivityForResult(pickerIntent, 3);
        } else if (i == 1) {
            Intent intent = new Intent();
            intent.setClass(activity, MainMyActivity.class);
            activity.startActivityForResult(intent, 1001);
        }
    }

}
