/*
 * Click handler that sets MActivity's topPanel to VISIBLE; it has no effect when the panel is
 * already shown.
 */
package com.jalrorex.ui;

import android.view.View;

/**
 * Shows the top panel.
 */
class MShowTopClickListener implements View.OnClickListener {

    final MActivity activity;

    MShowTopClickListener(final MActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.topPanel.setVisibility(View.VISIBLE);
    }
}
