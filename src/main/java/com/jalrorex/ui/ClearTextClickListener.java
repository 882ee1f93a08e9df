/*
 * Empties the supplied EditText before showing the activity's style dialog, so each opening starts
 * without earlier text.
 */
package com.jalrorex.ui;

import android.view.View;
import android.widget.EditText;

/**
 * Clears the text input and shows the text dialog.
 */
class ClearTextClickListener implements View.OnClickListener {

    final DesiSActivity activity;
    /**
     * Supplied by the caller and cleared on every click.
     */
    private final EditText et;

    ClearTextClickListener(final DesiSActivity activity, final EditText et) {
        this.activity = activity;
        this.et = et;
    }

    @Override
    public void onClick(final View v) {
        et.setText("");
        activity.styleDialog.show();
    }
}
