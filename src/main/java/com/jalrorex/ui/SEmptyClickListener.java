/*
 * Gives a view a click handler that has no effect, so taps on it trigger no action.
 */
package com.jalrorex.ui;

import android.view.View;

class SEmptyClickListener implements View.OnClickListener {
    final SActivity activity;
    
    SEmptyClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // Intentionally does nothing.
    }
}
