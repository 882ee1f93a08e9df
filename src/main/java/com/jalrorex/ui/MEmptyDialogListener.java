/*
 * Dialog button listener that does nothing, for a button that needs a listener but has no action
 * of its own.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

class MEmptyDialogListener implements DialogInterface.OnClickListener {
    final MActivity activity;
    
    MEmptyDialogListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Intentionally does nothing.
    }
}
