/*
 * Applies the dialog's text: hides the dialog, gives textInput the typed text with topColor and
 * bottomColor, then asks copyHandler to snapshot it 500 ms later.
 */
package com.jalrorex.ui;

import android.view.View;

class MApplyTextClickListener implements View.OnClickListener {
    final MActivity activity;
    
    MApplyTextClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.textDialog.hide();
        activity.textInput.setContent("" + activity.textField.getText(),
                activity.topColor,
                activity.bottomColor
        );
        activity.copyHandler.sendEmptyMessageDelayed(0, 500);
    }
}
