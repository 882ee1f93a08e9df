/*
 * Drives SGridActivity through Robolectric. Page 0 of the pager lists packs, and page 1 holds a
 * category grid whose CategoryAdapter swaps the item grid's adapter for each section. Taps on
 * items hand a bitmap on to the next screen. Helpers find a page's grid by where that page is laid
 * out, tap and then wait for background loads, and read the bitmap an item cell shows. One test
 * holds the task queue to check that a late image load does not overwrite a reused cell.
 */
package com.jalrorex.sticker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrorex.TestSupport;
import com.jalrorex.ui.MActivity;
import com.jalrorex.ui.custom.EmojiCatalog;
import com.jalrorex.ui.custom.StickerAdapter;
import com.jalrorex.ui.custom.TextItemAdapter;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stikakaotalks.stickers.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SGridActivityTest {

	SGridActivity a;

	/**
	 * Finds the pager child laid out at the given page, where page n starts at n times the pager
	 * width (page 1 of a 480 px pager has left 480). Returns its view with the given id, or null
	 * when that page is not instantiated.
	 */
	private GridView grid(int page, int id) {
		for (int i = 0; i < a.viewPager.getChildCount(); i++) {
			View v = a.viewPager.getChildAt(i);
			if (v.getLeft() == page * a.viewPager.getWidth()) {
				return (GridView) v.findViewById(id);
			}
		}
		return null;
	}

	/**
	 * Uses pos as both position and id, then idles a second so loads and page changes finish.
	 */
	private void click(GridView g, int pos) {
		g.performItemClick(g.getChildAt(pos), pos, pos);
		TestSupport.idle(1000);
	}

	private static Bitmap shown(View cell) {
		return ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.m_image)).getDrawable()).getBitmap();
	}

	/**
	 * Opens the activity and, for a pack above 0, first taps that pack on page 0; pack 0 keeps the
	 * start state. Returns the adapter behind page 1's category grid.
	 */
	private CategoryAdapter open(int pack) {
		a = Robolectric.buildActivity(SGridActivity.class).setup().get();
		TestSupport.idle(1000);
		if (pack > 0) {
			a.viewPager.setCurrentItem(0);
			TestSupport.idle(1000);
			click(grid(0, R.id.item_grid), pack);
		}
		return (CategoryAdapter) grid(1, R.id.category_grid).getAdapter();
	}

	@Test
	public void pack() {
		open(4);
		assertEquals(4, a.packIndex);
		assertEquals(2, a.getActionBar().getTabCount());
		assertEquals(1, a.viewPager.getCurrentItem());
		assertEquals(2, grid(1, R.id.category_grid).getChildCount());
	}

	@Test
	public void groups() {
		open(0);
		a.getActionBar().selectTab(a.getActionBar().getTabAt(3));
		assertEquals(3, a.viewPager.getCurrentItem());
		a.viewPager.setCurrentItem(2);
		assertEquals(2, a.getActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void sectionOfAFreshPack() {
		CategoryAdapter c = open(2);
		assertEquals(3, grid(1, R.id.category_grid).getChildCount());
		click(grid(1, R.id.category_grid), 2);
		assertEquals("lo1/f1", c.currentAdapter.getNameAt(0));
		assertEquals(2, c.selected);
		Object items = c.itemGrid.getAdapter();
		click(grid(1, R.id.category_grid), 2);
		assertSame(items, c.itemGrid.getAdapter());
	}

	@Test
	public void thumbnailsAndMissingAsset() throws Exception {
		final CategoryAdapter c = open(0);
		final View cell = c.itemGrid.getChildAt(0);
		// Waits up to five seconds for the first thumbnail to load at 128 px wide.
		assertTrue(TestSupport.waitFor(() -> shown(cell) != null && shown(cell).getWidth() == 128, 5000));
		ArrayList names = new ArrayList();
		names.add("none/f1");
		LruImageAdapter none = new LruImageAdapter(a, names);
		c.itemGrid.setAdapter(none);
		TestSupport.idle(100);
		// The condition never holds, so this just waits the full second for the missing asset's
		// load to end.
		TestSupport.waitFor(() -> false, 1000);
		assertNull(shown(c.itemGrid.getChildAt(0)));
		assertEquals(0, none.cache.size());
	}

	@Test
	public void staleLoadsAreDropped() throws Exception {
		open(0);
		ArrayList names = new ArrayList();
		names.add("ht/f1");
		names.add("ht/f2");
		LruImageAdapter l = new LruImageAdapter(a, names);
		CountDownLatch gate = TestSupport.holdTasks();
		// a cell starts loading position 0, then is reused for position 1, whose bitmap is cached
		View cell = l.getView(0, null, null);
		Bitmap one = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		l.cache.put(1, one);
		l.getView(1, cell, null);
		// and the section changes while position 0 still loads
		l.setNames(new ArrayList(names.subList(1, 2)));
		gate.countDown();
		// Position 0's load finishes only now, after its cell was reused and the names were
		// replaced. It must neither replace the cached bitmap shown for position 1 nor be cached
		// under 0.
		TestSupport.drainTasks();
		assertSame(one, shown(cell));
		assertNull(l.cache.get(0));
	}

	@Test
	public void emojiAndEmojiTap() {
		CategoryAdapter c = open(1);
		assertTrue(c.itemGrid.getAdapter() instanceof TextItemAdapter);
		TextView t = (TextView) c.itemGrid.getChildAt(0).findViewById(R.id.my_textview);
		assertEquals(EmojiCatalog.toEmojiString(128522), t.getText().toString());
		click(c.itemGrid, 0);
		// A tapped emoji is handed on as a bitmap sized like its text view.
		assertEquals(t.getWidth(), LruImageAdapter.selectedBitmap.getWidth());
		assertEquals(t.getHeight(), LruImageAdapter.selectedBitmap.getHeight());
	}

	@Test
	public void memesAndMemePick() {
		CategoryAdapter c = open(4);
		click(grid(1, R.id.category_grid), 1);
		assertTrue(c.itemGrid.getAdapter() instanceof StickerAdapter);
		assertEquals(58, c.itemGrid.getAdapter().getCount());
		click(c.itemGrid, 0);
		Bitmap m = BitmapFactory.decodeResource(a.getResources(), R.drawable.m_101);
		assertEquals(m.getWidth(), LruImageAdapter.selectedBitmap.getWidth());
		assertEquals(m.getHeight(), LruImageAdapter.selectedBitmap.getHeight());
	}

	@Test
	public void pick() {
		CategoryAdapter c = open(0);
		LruImageAdapter.selectedBitmap = null;
		click(c.itemGrid, 0);
		assertEquals("com.jalrorex.ui.SActivity",
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertNotNull(LruImageAdapter.selectedBitmap);
		assertSame(LruImageAdapter.selectedBitmap, MActivity.selectedBitmap);
	}
}
