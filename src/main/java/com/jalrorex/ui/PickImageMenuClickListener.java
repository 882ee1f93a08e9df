/*
 * Click handler whose only effect is to show activity.pickImageDialog, which must already exist
 * when the click arrives.
 */
package com.jalrorex.ui;

import android.view.View;

/**
 * Shows the image source dialog.
 */
class PickImageMenuClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    PickImageMenuClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.pickImageDialog.show();
    }
    

}
