/*
 * Works from the Uri the camera launcher stored on the activity, turning its path back into a
 * File.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

import java.io.File;

// Deletes the pending capture file when the dialog is cancelled
class TempFileCancelListener implements DialogInterface.OnCancelListener {

    final DesiSActivity activity;

    TempFileCancelListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(@SuppressWarnings("NullableProblems") final DialogInterface dialog) {
        // With no pending Uri nothing happens; clearing the field after deleting makes a second
        // cancel a no-op.
        if (activity.captureUri != null) {
            new File(activity.captureUri.getPath()).delete();
            activity.captureUri = null;
        }
    }
}
