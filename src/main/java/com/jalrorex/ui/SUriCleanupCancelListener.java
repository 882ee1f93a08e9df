/*
 * When the dialog is cancelled, deletes the file behind captureUri and clears the field. With no
 * pending URI, nothing happens.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

import java.io.File;

class SUriCleanupCancelListener implements DialogInterface.OnCancelListener {
    final SActivity activity;
    
    SUriCleanupCancelListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (activity.captureUri != null) {
            new File(activity.captureUri.getPath()).delete();
            activity.captureUri = null;
        }
    }
}
