package com.jalrorex.ui;

import android.content.Intent;
import android.view.View;

import com.testing.unittesting.MainMyActivity;

/**
 * Shows the image source dialog.
 */
class PickImageMenuClickListener implements View.OnClickListener {

    final DesiSActivity activity;

    PickImageMenuClickListener(final DesiSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.pickImageDialog.show();
        
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        
        Intent intentout = new Intent();
		intentout.setClass(activity, MainMyActivity.class);
    }
    

}
