/*
 * Pager adapter over the groups of SGridActivity's current pack. getItem(i) asks SectionFragmentFactory
 * for the fragment at i, and getCount() returns the group count plus one, so a pack with 4 groups gives
 * 5.
 */
package com.jalrorex.sticker;

public class GridPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
	final SGridActivity activity;

	public GridPagerAdapter(final SGridActivity activity,
			final android.support.v4.app.FragmentManager fm) {
		super(fm);
		this.activity = activity;		
	}

	@Override
	public android.support.v4.app.Fragment getItem(final int i) {

		return SectionFragmentFactory.newInstance(
				activity.packIndex,i,
				activity.packs);
	}

	@Override
	public int getCount() {
		return ((StickerPack) this.activity.packs.get(this.activity.packIndex)).items.size()+1;
	}
}
