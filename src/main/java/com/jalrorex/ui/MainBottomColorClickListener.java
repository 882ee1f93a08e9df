package com.jalrorex.ui;

import android.view.View;

class MainBottomColorClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MainBottomColorClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.applyColor(activity.bottomColor, false);
    }
}
