package com.jalrorex.ui;

import android.view.View;

class MainClearCanvasClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MainClearCanvasClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.clearCanvas();
        activity.previewView.setBitmap(null);
    }
}
