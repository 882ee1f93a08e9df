/*
 * Pager adapter for SampleSGridActivity. getItem(i) creates a SectionFragment, stores i under the
 * "section_number" key and hands that bundle over through setArguments. getCount() returns the size of the static
 * categories list, matching the tab count.
 */
package com.jalrorex.sticker;

import android.os.Bundle;

public class SectionsPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

	public SectionsPagerAdapter(final android.support.v4.app.FragmentManager fm) {
		super(fm);
	}

	@Override
	public android.support.v4.app.Fragment getItem(final int i) {
		final android.support.v4.app.Fragment fragment = new SectionFragment();
		final Bundle args = new Bundle();
		args.putInt("section_number", i);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return SampleSGridActivity.categories.size();
	}

}
