/*
 * Dialog button handler for MActivity that stores the activity but performs no action when
 * clicked.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

class MDialogNoOpListener implements DialogInterface.OnClickListener {

    final MActivity activity;

    MDialogNoOpListener(final MActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Intentionally does nothing.
    }
}
