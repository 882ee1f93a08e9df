/*
 * Click handler that does nothing; because it is set on altPanel, that panel takes the taps
 * instead of the views below it.
 */
package com.jalrorex.ui;

import android.view.View;

class SEmptySecondClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SEmptySecondClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // Intentionally does nothing.
    }
}
