/*
 * Click handler that passes topColor to applyColor with true, the counterpart of the bottom-color
 * handler's false.
 */
package com.jalrorex.ui;

import android.view.View;

class MTopColorClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MTopColorClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.applyColor(activity.topColor, true);
    }
}
