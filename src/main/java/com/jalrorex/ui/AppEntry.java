/*
 * Holds one launchable app for a chooser list: the label and icon shown in its row and the intent
 * that starts it.
 */
package com.jalrorex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class AppEntry {
    final MActivity activity;
    
    public AppEntry(MActivity activity) {
        this.activity = activity;
    }
    
    public CharSequence label;
    
    public Drawable icon;
    
    public Intent intent;
}
