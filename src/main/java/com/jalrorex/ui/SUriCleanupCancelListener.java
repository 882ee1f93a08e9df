package com.jalrorex.ui;

import android.content.DialogInterface;

class SUriCleanupCancelListener implements DialogInterface.OnCancelListener {
    final SActivity activity;
    
    SUriCleanupCancelListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (activity.captureUri != null) {
            activity.getContentResolver().delete(
                    activity.captureUri, null, null
            );
            activity.captureUri = null;
        }
    }
}
