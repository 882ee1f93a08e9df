/*
 * Tests SampleSGridActivity, whose seven action-bar tabs map to pager pages of StickerGridAdapter
 * grids. Tapping cell 3 opens DesiSActivity with the chosen bitmap, cell 0 opens CropActivity, and
 * menu items start other screens or show a store dialog. The field initializer builds a fresh
 * activity for each test.
 */
package com.jalrorex.sticker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.jalrorex.TestSupport;
import com.jalrorex.m.MGridActivity;
import com.jalrorex.ui.CropActivity;
import com.jalrorex.ui.DesiSActivity;
import com.jalrorex.ui.SActivity;
import com.jalrorex.ui.custom.TextAlign;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import stikakaotalks.stickers.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SampleSGridTest {
	SampleSGridActivity a = Robolectric.buildActivity(SampleSGridActivity.class).setup().get();

	/**
	 * Idles briefly so the first page exists, then returns that page's first child, its grid.
	 */
	GridView page0() {
		TestSupport.idle(100);
		return (GridView) ((ViewGroup) a.viewPager.getChildAt(0)).getChildAt(0);
	}

	/**
	 * Clicks an options-menu item and returns the class name of the activity it started.
	 */
	String menu(int id) {
		shadowOf(a).clickMenuItem(id);
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void sections() throws Exception {
		ActionBar bar = a.getActionBar();
		assertEquals(7, bar.getTabCount());
		GridView g = page0();
		assertEquals(35, g.getAdapter().getCount());
		ImageView cell = (ImageView) g.getChildAt(1).findViewById(R.id.m_image);
		assertTrue(TestSupport.waitFor(() -> cell.getDrawable() != null, 5000));
		bar.selectTab(bar.getTabAt(4));
		assertEquals(4, a.viewPager.getCurrentItem());
		a.viewPager.setCurrentItem(2);
		assertEquals(2, bar.getSelectedNavigationIndex());
		// A second instance also gets exactly seven tabs, not more.
		assertEquals(7, Robolectric.buildActivity(SampleSGridActivity.class).setup().get().getActionBar().getTabCount());
	}

	@Test
	public void staleThumbnailIsDropped() throws Exception {
		StickerGridAdapter g = (StickerGridAdapter) page0().getAdapter();
		// Runs pending loads first, so none from the initial layout lands during the check.
		TestSupport.drainTasks();
		CountDownLatch gate = TestSupport.holdTasks();
		g.bitmapCache.clear();
		// a cell starts loading position 1, then is reused for position 2, whose bitmap is cached
		View cell = g.getView(1, null, null);
		Bitmap two = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		g.bitmapCache.put(2, two);
		g.getView(2, cell, null);
		gate.countDown();
		TestSupport.drainTasks();
		// The held load for position 1 completes after the cell was reused for position 2. The
		// cell keeps position 2's bitmap, while the late result is still cached under 1.
		assertSame(two, ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.m_image)).getDrawable()).getBitmap());
		assertNotNull(g.bitmapCache.get(1));
	}

	@Test
	public void pickAndCreate() {
		page0().getChildAt(3).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(DesiSActivity.class.getName(), i.getComponent().getClassName());
		Bitmap b = StickerGridAdapter.selectedBitmap;
		assertTrue(b.sameAs(TextAlign.decodeAssetBitmap(a, "3")));
		DesiSActivity d = Robolectric.buildActivity(DesiSActivity.class, i).setup().get();
		// DesiSActivity shows the very instance the grid picked.
		assertSame(b, ((BitmapDrawable) ((ImageView) d.findViewById(R.id.base_image)).getDrawable()).getBitmap());
		page0().getChildAt(0).performClick();
		assertEquals(CropActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void menus() {
		LruImageAdapter.selectedBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		assertEquals(SActivity.class.getName(), menu(1004));
		// Starting SActivity from the menu clears the bitmap left from a previous pick.
		assertNull(LruImageAdapter.selectedBitmap);
		assertNotNull(shadowOf(a).getOptionsMenu().findItem(1002));
		assertEquals(MGridActivity.class.getName(), menu(1002));
		shadowOf(a).clickMenuItem(1005);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The store dialog cannot be cancelled, so only its buttons close it.
		assertFalse(shadowOf(d).isCancelable());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle(10);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		// The positive button opens the store page for this app's package as a view intent.
		assertEquals("market://details?id=stikakaotalks.stickers", i.getDataString());
	}
}
