package com.jalrorex.ui;

import android.view.View;

class MainTopColorClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MainTopColorClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.applyColor(activity.topColor, true);
    }
}
