/*
 * Second no-op view click handler for DesiSActivity; its onClick ignores every click.
 */
package com.jalrorex.ui;

import android.view.View;

class NoOpSecondClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    NoOpSecondClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Intentionally does nothing.
    }
}
