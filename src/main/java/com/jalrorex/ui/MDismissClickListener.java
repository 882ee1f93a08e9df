/*
 * Click handler that only hides the text dialog, leaving textInput and the canvas as they are.
 */
package com.jalrorex.ui;

import android.view.View;

class MDismissClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MDismissClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.textDialog.hide();
    }
}
