/*
 * View click handler bound to DesiSActivity that ignores every click.
 */
package com.jalrorex.ui;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    NoOpClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Intentionally does nothing.
    }
}
