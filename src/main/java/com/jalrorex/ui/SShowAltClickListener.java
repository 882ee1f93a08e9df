/*
 * Shows altPanel; SStickerItemClickListener hides it again after an item is picked.
 */
package com.jalrorex.ui;

import android.view.View;

class SShowAltClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SShowAltClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.altPanel.setVisibility(View.VISIBLE);
    }
}
