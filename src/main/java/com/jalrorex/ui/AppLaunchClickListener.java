/*
 * Starts the activity of the AppEntry at the tapped dialog row.
 */
package com.jalrorex.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

class AppLaunchClickListener implements DialogInterface.OnClickListener {
    final MActivity activity;
    
    private final ArrayList items;
    
    AppLaunchClickListener(MActivity activity, ArrayList items) {
        this.activity = activity;
        
        this.items = items;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Row index i must match the order of items. Request code 2 lets onActivityResult
        // recognize the result.
        activity.startActivityForResult(((AppEntry) items.get(i)).intent, 2);
    }
}
