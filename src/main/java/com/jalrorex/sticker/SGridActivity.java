/*
 * Runs a tabbed sticker browser over a ViewPager. The action bar holds a "Packs" tab followed by
 * one icon tab for each group of the current pack. Picking a pack in the first page's list calls
 * onItemClick, which rebuilds the pager adapter and the tabs for that pack. onCreate calls it with
 * position 0 to show the first pack. packs comes from StickerManager, and packIndex records the
 * current pack.
 */
package com.jalrorex.sticker;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.utils.StickerManager;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

/**Sticker browser: page 0 lists the packs, page k shows group k-1 of the current pack, one tab per page*/
public class SGridActivity extends android.support.v4.app.FragmentActivity implements
		ActionBar.TabListener, AdapterView.OnItemClickListener {

	ViewPager viewPager;
	ArrayList packs;
	int packIndex;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.images);
		this.packs = StickerManager.getInstance(this).getStickerGroups();
		this.viewPager = (ViewPager) this.findViewById(R.id.pager);
		this.getActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		this.viewPager.setOnPageChangeListener(new ActionBarPageListener(this, this.getActionBar()));
		// Null views and position 0 select the first pack as if the user had tapped it.
		this.onItemClick(null, null, 0, 0);
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view,
			final int position, final long id) {
		// Set before the new adapter is made, so its pages see the new pack.
		this.packIndex = position;
		this.viewPager.setAdapter(new GridPagerAdapter(this, this.getSupportFragmentManager()));
		final ActionBar actionBar = this.getActionBar();
		// Old tabs are removed first, so a second pick does not append to the previous pack's
		// tabs.
		actionBar.removeAllTabs();
		actionBar.addTab(actionBar.newTab().setText("Packs").setTabListener(this));
		// One icon tab per group. For example, a pack with 3 groups gives 4 tabs.
		final ArrayList groups = ((StickerPack) this.packs.get(this.packIndex)).items;
		for (int i = 0; i < groups.size(); i++) {
			actionBar.addTab(actionBar.newTab()
					.setIcon(((StickerGroup) groups.get(i)).iconRes).setTabListener(this));
		}
		new RefreshHandler(this).sendEmptyMessage(0);
	}

	@Override
	public void onTabReselected(final ActionBar.Tab tab,
			final FragmentTransaction fragmentTransaction) {
	}

	@Override
	public void onTabSelected(final ActionBar.Tab tab,
			final FragmentTransaction fragmentTransaction) {
		// Tab position equals page index: tab 0 is the packs list, and tab k is group k-1.
		this.viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(final ActionBar.Tab tab,
			final FragmentTransaction fragmentTransaction) {
	}
}
