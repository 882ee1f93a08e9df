/*
 * Starts the intent of the SelectorItem at the tapped dialog row.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

class SAppLaunchClickListener implements DialogInterface.OnClickListener {
    final SActivity activity;
    
    private final ArrayList items;
    
    SAppLaunchClickListener(SActivity activity, ArrayList items) {
        this.activity = activity;
        
        this.items = items;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = ((SelectorItem) items.get(i)).intent;
        // Request code 2 lets onActivityResult recognize this result.
        activity.startActivityForResult(intent, 2);
    }
}
