/*
 * Plain holder for one chooser row: its label, its icon, and the intent launched when that row is
 * picked.
 */
package com.jalrorex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class ChooserItem {
	
	public CharSequence text;
	public Drawable icon;
	public Intent intent;
	final CropActivity activity;

	public ChooserItem(CropActivity activity) {
		super();
		this.activity = activity;
	} 
}
