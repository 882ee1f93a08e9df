/*
 * Clears the canvas through the activity and blanks the preview by handing previewView a null
 * bitmap.
 */
package com.jalrorex.ui;

import android.view.View;

class MClearCanvasClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MClearCanvasClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.clearCanvas();
        activity.previewView.setBitmap(null);
    }
}
