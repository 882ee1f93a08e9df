/*
 * Hides MainActivity's options, size and color panels together. GONE also releases the layout
 * space they took.
 */
package com.jalrorex.ui;

import android.view.View;

class MainHideViewsClickListener implements View.OnClickListener {
    final MainActivity activity;
    
    MainHideViewsClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.optionsPanel.setVisibility(View.GONE);
        activity.sizePanel.setVisibility(View.GONE);
        activity.colorPanel.setVisibility(View.GONE);
    }
}
