package com.jalrorex.ui;

import android.content.DialogInterface;

class MainUriCleanupCancelListener implements DialogInterface.OnCancelListener {
    final MActivity activity;
    
    MainUriCleanupCancelListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (activity.captureUri != null) {
            activity.getContentResolver().delete(activity.captureUri, null, null);
            activity.captureUri = null;
        }
    }
}
