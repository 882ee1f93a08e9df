/*
 * Click handler that passes the activity's bottomColor to applyColor with false; the top-color
 * handler passes topColor with true.
 */
package com.jalrorex.ui;

import android.view.View;

class MBottomColorClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MBottomColorClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.applyColor(activity.bottomColor, false);
    }
}
