/*
 * Click handler that only calls activity.setMode with false, whatever the current mode.
 */
package com.jalrorex.ui;

import android.view.View;

class ToggleFlagClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    ToggleFlagClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.setMode(false);
    }
}
