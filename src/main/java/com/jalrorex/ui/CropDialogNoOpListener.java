/*
 * Dialog button handler for CropActivity that keeps the activity reference but takes no action
 * when clicked.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

class CropDialogNoOpListener implements DialogInterface.OnClickListener {

    final CropActivity activity;

    CropDialogNoOpListener(final CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Intentionally does nothing.
    }
}
