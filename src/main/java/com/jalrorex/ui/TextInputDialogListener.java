/*
 * DesiSActivity version of the text dialog handler. Non-empty text goes into the text template and
 * stickerHandler gets message 1001 after 500 ms; empty input is ignored.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Places a text sticker with the typed message.
 */
class TextInputDialogListener implements DialogInterface.OnClickListener {

    final DesiSActivity activity;
    private final EditText et;

    TextInputDialogListener(final DesiSActivity activity, final EditText et) {
        this.activity = activity;
        this.et = et;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (!et.getText().toString().equals("")) {
            activity.textTemplate.setText(et.getText() + "");
            // The delay gives the template time to show the new text before the handler works with
            // it.
            activity.stickerHandler.sendEmptyMessageDelayed(1001, 500);
        }
    }
}
