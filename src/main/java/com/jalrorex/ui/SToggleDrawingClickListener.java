/*
 * Closes the drawing panel and, if the drawing tool is not already showing, starts a new drawing
 * layer. The new DrawingView is added to stickerContainer and linked to the tool in both
 * directions, and then the tool is shown.
 */
package com.jalrorex.ui;

import android.view.View;

import com.jalrorex.drawing.DrawingView;

class SToggleDrawingClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SToggleDrawingClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.drawingPanel.setVisibility(View.GONE);
        
        // A new layer is made only while the tool is hidden, so extra taps while drawing add no
        // extra layers.
        if (activity.drawingTool.getVisibility() != View.VISIBLE) {
            DrawingView curView = new DrawingView(activity);
            activity.stickerContainer.addView(curView);
            activity.drawingTool.setDrawingView(curView);
            curView.setDrawingTool(activity.drawingTool);
            activity.drawingTool.setVisibility(View.VISIBLE);
        }
    }
}
