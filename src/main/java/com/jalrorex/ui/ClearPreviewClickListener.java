/*
 * Clears the activity's preview, then passes null to the top preview's setBitmap to empty its
 * image.
 */
package com.jalrorex.ui;

import android.view.View;

class ClearPreviewClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    ClearPreviewClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    	activity.clearPreview();
        activity.topPreview.setBitmap(null);
    }
}
