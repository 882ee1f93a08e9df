/*
 * Click handler that sets MActivity's stickerPanel to VISIBLE; MItemClickListener hides it again
 * once an item is chosen.
 */
package com.jalrorex.ui;

import android.view.View;

/**
 * Shows the sticker panel.
 */
class MShowViewClickListener implements View.OnClickListener {

    final MActivity activity;

    MShowViewClickListener(final MActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.stickerPanel.setVisibility(View.VISIBLE);
    }
}
