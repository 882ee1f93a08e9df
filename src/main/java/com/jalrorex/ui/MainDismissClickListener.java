package com.jalrorex.ui;

import android.view.View;

class MainDismissClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MainDismissClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.textDialog.hide();
    }
}
