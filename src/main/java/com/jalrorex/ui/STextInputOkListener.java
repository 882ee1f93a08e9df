/*
 * When the dialog's confirm button is pressed, adds a text sticker from the field's text.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.widget.EditText;

class STextInputOkListener implements DialogInterface.OnClickListener {
    final SActivity activity;
    
    private final EditText textField;
    
    STextInputOkListener(SActivity activity, EditText textField) {
        this.activity = activity;
        this.textField = textField;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SActivity.addTextSticker(activity, "" + textField.getText());
        // The field is cleared only after its text was read, so the next opening starts empty.
        textField.setText("");
    }
}
