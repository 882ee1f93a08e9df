/*
 * Plain holder for one share option: the icon and label shown in a list, and the Intent started
 * when it is picked.
 */
package com.jalrorex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class ShareTarget {

    public Drawable icon;
    public CharSequence label;
    public Intent intent;
    final DesiSActivity activity;

    public ShareTarget(final DesiSActivity activity) {
        this.activity = activity;
    }
}
