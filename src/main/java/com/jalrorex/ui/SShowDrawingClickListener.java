/*
 * Opens the drawing panel and hides the drawing tool; SToggleDrawingClickListener later closes the
 * panel and shows the tool.
 */
package com.jalrorex.ui;

import android.view.View;

class SShowDrawingClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SShowDrawingClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.drawingPanel.setVisibility(View.VISIBLE);
        activity.drawingTool.setVisibility(View.GONE);
    }
}
