/*
 * Makes hideSelectionView invisible. Unlike GONE, INVISIBLE keeps its layout space, so nearby
 * views do not shift.
 */
package com.jalrorex.ui;

import android.view.View;

class SHideSelectionClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SHideSelectionClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.hideSelectionView.setVisibility(View.INVISIBLE);
    }
}
