/*
 * Pager adapter for SampleSGridActivity. a(i) creates a SectionFragment, stores i under the
 * "section_number" key and hands that bundle over through g. b() returns the size of the static
 * categories list, matching the tab count.
 */
package com.jalrorex.sticker;

import android.os.Bundle;

public class SectionsPagerAdapter extends android.support.v4.a.ak {

	public SectionsPagerAdapter(final android.support.v4.a.y fm) {
		super(fm);
	}

	@Override
	public android.support.v4.a.o a(final int i) {
		final android.support.v4.a.o fragment = new SectionFragment();
		final Bundle args = new Bundle();
		args.putInt("section_number", i);
		fragment.g(args);
		return fragment;
	}

	@Override
	public int b() {
		return SampleSGridActivity.categories.size();
	}

}
