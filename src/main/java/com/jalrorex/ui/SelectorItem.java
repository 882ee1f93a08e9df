/*
 * Plain holder for one selector row: its label, its icon and the intent tied to that row.
 */
package com.jalrorex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class SelectorItem {
	 
	public CharSequence text;
	public Drawable icon;
	public Intent intent;
	 final SActivity activity;

	public SelectorItem(SActivity activity) {
		super();
		this.activity = activity;
	} 
}
