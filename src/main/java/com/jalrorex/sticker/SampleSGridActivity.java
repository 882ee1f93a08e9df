/*
 * Shows sticker categories as action-bar tabs over a ViewPager of SectionFragment pages, and keeps
 * the tab and the page in step in both directions. onCreate builds the sticker name lists and sets
 * up the pager with a SectionsPagerAdapter. It registers a SampleActionBarPageListener so that
 * swiping selects the matching tab, then adds one tab per StickerSection in the static categories
 * list, which also sets the page count. The options menu opens the new-sticker screen or a
 * non-cancelable rating dialog.
 */
package com.jalrorex.sticker;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.jalrorex.m.MGridActivity;
import com.jalrorex.ui.SActivity;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

public class SampleSGridActivity extends android.support.v4.app.FragmentActivity implements ActionBar.TabListener {

	/**
	 * onTabSelected moves this pager to the tapped tab's page. It is assigned in onCreate, so tab
	 * callbacks depend on onCreate having run first.
	 */
	ViewPager viewPager;
	SectionsPagerAdapter pagerAdapter;

	ArrayList<String> tabList = new ArrayList<String>();

	/**
	 * Turns each group of sticker numbers into asset names by putting "dv" in front of each
	 * number, keeping both order and duplicates. For example, 84 in groupOne becomes "dv84". A
	 * number may appear in several groups: 1 is in both groupOne and groupSeven, so "dv1" lands in
	 * listOne and listSeven.
	 */
	private void buildStickerLists() {
		int[] groupOne = { 84, 212, 7, 9, 12, 14, 1, 4, 13, 3, 6, 8,
				10, 2, 5, 15, 16, 17, 22, 37, 54, 55, 56, 57, 60, 63, 64, 66, 67, 69, 70, 72,
				74, 76, 81 };
		int[] groupTwo = { 214, 210, 211, 206, 207, 213, 209, 204,
				203, 10, 75, 208, 88, 89, 93, 106, 134, 135, 136, 139, 2, 3,
				141, 166, 147, 148, 151, 167, 175, 180, 181, 182, 192, 194,
				145, 198, 199, 200, 201, 202, 143, 144, 146, 149, 150, 152,
				153, 154, 159, 161, 164, 165, 168, 169, 170, 171, 172, 173, 174, 176, 177, 178, 183, 184, 186, 189, 190, 193 };

		int[] groupThree = { 95, 96, 98, 99, 100, 101, 102, 103, 104,
				105, 111, 112, 113, 91, 114, 115, 116, 117, 118, 119, 120,
				121, 122, 123, 132, 137, 138, 140, 187, 185, 142, 160, 163,
				179, 97, 92, 90, 188, 191, 195, 196 };
		int[] groupFour = { 94, 126, 127, 128, 129, 130, 131,
				107, 108, 109, 110, 155, 156, 157, 124, 125, 158, 162, 197 };

		int[] groupFive = { 11, 18, 20, 21, 23, 25, 26, 27, 32, 36, 38,
				42, 44, 46, 49, 68};

		 int [] groupSix={41,19,24,28,48,53,58,62,29,30,39,40,47,52};		
		int[] groupSeven = { 1, 6, 8, 31, 33, 34, 35, 43, 45, 50, 51, 59,
				61, 65, 71, 73, 76, 77, 78, 79, 80, 81, 82, 205 };

		ArrayList<String> listOne = new ArrayList<String>();
		ArrayList<String> listTwo = new ArrayList<String>();
		ArrayList<String> listThree = new ArrayList<String>();
		ArrayList<String> listFour = new ArrayList<String>();
		ArrayList<String> listFive = new ArrayList<String>();
		ArrayList<String> listSix = new ArrayList<String>();
		ArrayList<String> listSeven = new ArrayList<String>();

		for (int i = 0; i < groupOne.length; i++) {
			listOne.add("dv" + groupOne[i]);

		}

		for (int i = 0; i < groupTwo.length; i++) {
			listTwo.add("dv" + groupTwo[i]);

		}

		for (int i = 0; i < groupThree.length; i++) {
			listThree.add("dv" + groupThree[i]);

		}

		for (int i = 0; i < groupFour.length; i++) {
			listFour.add("dv" + groupFour[i]);

		}

		for (int i = 0; i < groupFive.length; i++) {
			listFive.add("dv" + groupFive[i]);

		}

		for (int i = 0; i < groupSix.length; i++) {
			listSix.add("dv" + groupSix[i]);

		}

		for (int i = 0; i < groupSeven.length; i++) {
			listSeven.add("dv" + groupSeven[i]);

		}
		categories.clear();
		categories.add(new StickerSection(listOne, R.drawable.ic_great, "dv"));
		categories.add(new StickerSection(listTwo, R.drawable.ic_smile, "dv"));
		categories.add(new StickerSection(listThree, R.drawable.ic_laughing, "dv"));
		categories.add(new StickerSection(listFour, R.drawable.ic_sad, "dv"));
		categories.add(new StickerSection(listFive, R.drawable.ic_angry, "dv"));
		categories.add(new StickerSection(listSix, R.drawable.ic_shocked, "dv"));
		categories.add(new StickerSection(listSeven, R.drawable.ic_other, "dv"));

		// the preload thread is created but never started
		Thread thread = new Thread(new PreloadAllRunnable(SampleSGridActivity.this));

	}

	/**
	 * Shared static list of StickerSection objects. SectionsPagerAdapter uses its size as the page
	 * count, and onCreate adds one tab per entry. buildStickerLists fills it before the pager and
	 * the tabs are set up; empty, the activity would show no tabs and no pages.
	 */
	public static ArrayList categories = new ArrayList<StickerSection>();

	
	@Override
	protected void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		
		// The content view has to be set before findViewById below, because the pager lives in
		// this layout.
		setContentView(R.layout.images);

		buildStickerLists();

		this.pagerAdapter = new SectionsPagerAdapter(this.getSupportFragmentManager());

		final ActionBar actionBar = this.getActionBar();
		actionBar.setHomeButtonEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		this.viewPager = (ViewPager) this.findViewById(R.id.pager);
		this.viewPager.setAdapter(this.pagerAdapter);
		// Page changes push the position into the action bar, and onTabSelected pushes tab choices
		// back into the pager. This two-way link keeps tab index and page index equal.
		this.viewPager.setOnPageChangeListener(new SampleActionBarPageListener(
				SampleSGridActivity.this, actionBar));

		// Tabs are added in list order with each section's iconRes, so tab i and page i refer to
		// the same StickerSection.
		for (int i = 0; i < this.categories.size(); i++) {
			actionBar.addTab(actionBar
					.newTab()
					.setIcon(((StickerSection) this.categories.get(i)).iconRes)
					.setTabListener(SampleSGridActivity.this));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu ids are matched in onOptionsItemSelected: 1004 is New, 1002 is Meme and 1005 is
		// Rating. All three items are always shown in the action bar.
		menu.add(0, 1004, 0, "New").setIcon(

		R.drawable.ic_new).setShowAsAction(

		MenuItem.SHOW_AS_ACTION_ALWAYS);

		menu.add(0, 1005, 0, "Rating").setIcon(

		R.drawable.ic_star)

				.setShowAsAction(

				MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0, 1002, 0, "Meme").setIcon(R.drawable.ic_meme).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// Clears LruImageAdapter.selectedBitmap, which StickerItemClickListener sets, before
		// SActivity is opened.
		case 1004:
			Intent intent = new Intent();
			intent.setClass(this, SActivity.class);
			LruImageAdapter.selectedBitmap = null;
			this.startActivity(intent);
			break;

		case 1002:
			intent = new Intent();
			intent.setClass(this, MGridActivity.class);
			this.startActivity(intent);
			break;

		case 1005:

			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

			dialogBuilder.setTitle("Rate Our Application");
			// Because setCancelable is false, the back key does not dismiss this dialog; the OK
			// button, handled by RatingClickListener, closes it.
			dialogBuilder.setMessage("Please Provide Star Rating To Our Application").setIcon(
					R.drawable.please).setCancelable(false)

			.setPositiveButton(android.R.string.ok,

			new RatingClickListener(this));

			AlertDialog alert = dialogBuilder.create();

			alert.show();

			break;

		default:
			break;
		}

		// Every item, whether handled above or not, is also passed to the superclass.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onTabReselected(final ActionBar.Tab tab,
			final FragmentTransaction fragmentTransaction) {
	}

	@Override
	public void onTabSelected(final ActionBar.Tab tab,
			final FragmentTransaction fragmentTransaction) {
		// Tab positions map one to one onto pager pages.
		this.viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(final ActionBar.Tab tab,
			final FragmentTransaction fragmentTransaction) {
	}
}
