/*
 * Starts a camera app for a photo written to a new timestamped file in external storage, and keeps
 * that file's Uri on the activity as captureUri for the result that comes back under request code
 * 1.
 */
package com.jalrorex.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class MCameraCaptureClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MCameraCaptureClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The millisecond timestamp in the name keeps successive captures from writing to the same
        // file.
        activity.captureUri = Uri.fromFile(
                new File(Environment.getExternalStorageDirectory(),
                        "tmp_avatar_"
                                + String.valueOf(System.currentTimeMillis()) + ".jpg"));
        i.putExtra(MediaStore.EXTRA_OUTPUT,
                activity.captureUri);
        try {
            i.putExtra("return-data", true);
            activity.startActivityForResult(i, 1);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }
}
