package com.jalrorex.ui;

import android.view.View;

class SEmptyClickListener2 implements View.OnClickListener {
    final SActivity activity;
    
    SEmptyClickListener2(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // EMPTY BLOCK
    }
}
