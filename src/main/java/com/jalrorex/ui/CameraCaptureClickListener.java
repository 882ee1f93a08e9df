/*
 * Launches a camera app to take a photo into a new file, and records that file's Uri on the
 * activity so later code can read or delete it.
 */
package com.jalrorex.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Starts the camera with a temporary output file.
 */
class CameraCaptureClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    CameraCaptureClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Names the file tmp_avatar_ plus the current epoch milliseconds in the external storage
        // root, so each capture gets a distinct name.
        activity.captureUri = Uri.fromFile(
                new File(Environment.getExternalStorageDirectory(),
                        "tmp_avatar_" + String.valueOf(System.currentTimeMillis()) + ".jpg"));

        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.captureUri);

        try {
            intent.putExtra("return-data", true);

            // Request code 1 marks camera results. If no app handles the intent, the exception is
            // only printed and captureUri stays set.
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
