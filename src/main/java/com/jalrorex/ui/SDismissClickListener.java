/*
 * Closes the text dialog without applying its text. hide keeps the dialog object so it can be
 * shown again.
 */
package com.jalrorex.ui;

import android.view.View;

class SDismissClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SDismissClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.textDialog.hide();
    }
}
