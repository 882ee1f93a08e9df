package com.jalrorex.ui;

import android.content.DialogInterface;

class MainEmptyDialogListener implements DialogInterface.OnClickListener {
    final MActivity activity;
    
    MainEmptyDialogListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Intentionally does nothing.
    }
}
