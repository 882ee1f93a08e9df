package com.jalrorex.ui;

import android.content.DialogInterface;

// Deletes the pending capture file when the dialog is cancelled
class TempFileCancelListener implements DialogInterface.OnCancelListener {

    final DesiSActivity activity;

    TempFileCancelListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(@SuppressWarnings("NullableProblems") final DialogInterface dialog) {
        if (activity.captureUri != null) {
            activity.getContentResolver().delete(activity.captureUri, null, null);
            activity.captureUri = null;
        }
    }
}
