/*
 * Click handler that calls the static MActivity.setTextHidden with its activity and false,
 * whichever view was clicked.
 */
package com.jalrorex.ui;

import android.view.View;

class MHideTextClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MHideTextClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        MActivity.setTextHidden(activity, false);
    }
}
