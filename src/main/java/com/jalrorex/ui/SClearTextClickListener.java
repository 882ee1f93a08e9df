/*
 * Adds a text sticker with empty text through the same addTextSticker call used for typed text.
 */
package com.jalrorex.ui;

import android.view.View;

class SClearTextClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SClearTextClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        SActivity.addTextSticker(activity, "");
    }
}
