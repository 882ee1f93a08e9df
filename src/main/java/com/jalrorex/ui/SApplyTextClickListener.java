/*
 * Adds a text sticker from editField's current text. Concatenating with an empty string turns the
 * Editable into a String.
 */
package com.jalrorex.ui;

import android.view.View;

class SApplyTextClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SApplyTextClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        SActivity.addTextSticker(activity, "" + activity.editField.getText());
    }
}
