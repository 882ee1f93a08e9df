package com.jalrorex.ui;

import android.view.View;

class MainHideTextClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MainHideTextClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        MActivity.setTextHidden(activity, false);
    }
}
