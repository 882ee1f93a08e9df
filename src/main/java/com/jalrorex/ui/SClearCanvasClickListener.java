/*
 * Clears the canvas and then empties the preview by setting its bitmap to null.
 */
package com.jalrorex.ui;

import android.view.View;

class SClearCanvasClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SClearCanvasClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.clearCanvas();
        activity.previewView.setBitmap(null);
    }
}
