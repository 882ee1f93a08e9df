/*
 * Pager callback for SGridActivity: onPageSelected(position) selects the action-bar navigation item with the
 * same index. Tabs must be added in page order for the two to line up.
 */
package com.jalrorex.sticker;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

class ActionBarPageListener extends ViewPager.SimpleOnPageChangeListener {
	final SGridActivity activity;
	private final ActionBar actionBar;

	ActionBarPageListener(final SGridActivity activity,
			final ActionBar actionBar) {
		this.activity = activity;
		this.actionBar = actionBar;
	}

	@Override
	public void onPageSelected(final int position) {
		this.actionBar.setSelectedNavigationItem(position);
	}
}
