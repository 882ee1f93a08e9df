/*
 * Empties the given text field and then shows the crop activity's input dialog, so the dialog
 * opens with blank text.
 */
package com.jalrorex.ui;

import android.view.View;
import android.widget.EditText;

class CropClearTextClickListener implements View.OnClickListener {
    final CropActivity activity;
    
    private final EditText textField;
    
    CropClearTextClickListener(CropActivity activity, EditText textField) {
        this.activity = activity;
        this.textField = textField;
    }
    
    @Override
    public void onClick(View view) {
        textField.setText("");
        activity.inputDialog.show();
    }
}
