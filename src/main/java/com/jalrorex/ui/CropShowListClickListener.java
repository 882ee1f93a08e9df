/*
 * Attaches cropAdapter to cropList, makes the list visible and sets listShown so the activity can
 * tell the list is on screen.
 */
package com.jalrorex.ui;

import android.view.View;

class CropShowListClickListener implements View.OnClickListener {
    final CropActivity activity;
    
    CropShowListClickListener(CropActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.cropList.setAdapter(activity.cropAdapter);
        activity.cropList.setVisibility(View.VISIBLE);
        activity.listShown = true;
    }
}
