/*
 * Dialog button handler that takes no action of its own for any button index.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

class SEmptyDialogListener implements DialogInterface.OnClickListener {
    final SActivity activity;
    
    SEmptyDialogListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Intentionally does nothing.
    }
}
