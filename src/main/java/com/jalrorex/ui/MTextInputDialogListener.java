/*
 * On the dialog's button, copies non-empty text into activity.textInput and sends message 1001 to
 * textHandler after half a second. Empty text does nothing.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Places a text sticker with the typed message.
 */
class MTextInputDialogListener implements DialogInterface.OnClickListener {

    final MActivity activity;
    private final EditText et;

    MTextInputDialogListener(final MActivity activity, final EditText et) {
        this.activity = activity;
        this.et = et;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (!et.getText().toString().equals("")) {
            activity.textInput.setText(et.getText() + "");
            // The message is delayed rather than handled inline, so the text set above is applied
            // before the handler runs.
            activity.textHandler.sendEmptyMessageDelayed(1001, 500);
        }
    }
}
