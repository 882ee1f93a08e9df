/*
 * When the dialog is cancelled, deletes the pending capture file and clears captureUri, so a
 * second cancel finds null and does nothing.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

import java.io.File;

class MUriCleanupCancelListener implements DialogInterface.OnCancelListener {
    final MActivity activity;
    
    MUriCleanupCancelListener(MActivity activity) {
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
