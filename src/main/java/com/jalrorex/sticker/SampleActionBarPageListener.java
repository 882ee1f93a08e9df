/*
 * Pager callback for SampleSGridActivity: onPageSelected(position) selects the action-bar tab at the same
 * index. It mirrors onTabSelected, so swipes and tab taps stay in step.
 */
package com.jalrorex.sticker;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

class SampleActionBarPageListener extends ViewPager.SimpleOnPageChangeListener {
	final SampleSGridActivity activity;
	private final ActionBar actionBar;

	SampleActionBarPageListener(final SampleSGridActivity activity,
			final ActionBar actionBar) {
		this.activity = activity;
		this.actionBar = actionBar;
	}

	@Override
	public void onPageSelected(final int position) {
		this.actionBar.setSelectedNavigationItem(position);
	}
}
