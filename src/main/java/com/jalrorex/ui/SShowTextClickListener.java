/*
 * Shows textPanel; SStickerClickListener hides it again once an emoji is picked.
 */
package com.jalrorex.ui;

import android.view.View;

class SShowTextClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SShowTextClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.textPanel.setVisibility(View.VISIBLE);
    }
}
