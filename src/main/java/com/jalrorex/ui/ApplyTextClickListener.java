package com.jalrorex.ui;

import android.view.View;

/**
 * Hides the style dialog and applies the entered text and colors to the template.
 */
class ApplyTextClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    ApplyTextClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.styleDialog.hide();
        activity.textTemplate.setContent(activity.styleTextInput.getText() + "", activity.borderColor, activity.fillColor);
        activity.updateHandler.sendEmptyMessageDelayed(0, 500);
    }
}
