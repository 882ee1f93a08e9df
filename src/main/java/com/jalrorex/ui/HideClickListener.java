/*
 * Click handler that only hides the activity's style dialog, leaving its input and the template
 * unchanged.
 */
package com.jalrorex.ui;

import android.view.View;

/**
 * Hides the style dialog.
 */
class HideClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    HideClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.styleDialog.hide();
    }
}
