/*
 * Dialog button handler for DesiSActivity that holds the activity but does nothing on click.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

class DesiSDialogNoOpListener implements DialogInterface.OnClickListener {

    final DesiSActivity activity;

    DesiSDialogNoOpListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Intentionally does nothing.
    }
}
