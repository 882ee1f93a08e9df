/*
 * Click handler that sets DesiSActivity's stickerPanel to VISIBLE; DesiSItemClickListener hides it
 * again after a choice.
 */
package com.jalrorex.ui;

import android.view.View;

/**
 * Shows the sticker panel.
 */
class ShowViewClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    ShowViewClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.stickerPanel.setVisibility(View.VISIBLE);
    }
}
