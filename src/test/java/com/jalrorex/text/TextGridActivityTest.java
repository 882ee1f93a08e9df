/*
 * Starts TextGridActivity with an intent whose action string is the text to style, then checks its
 * grid of styled variants. It covers how words spread over a cell's six text slots, that each cell
 * renders a preview image, and that tapping a cell returns its bitmap as the result and finishes.
 */
package com.jalrorex.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrorex.TestSupport;
import com.jalrorex.ui.TempAdapterMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stikakaotalks.stickers.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextGridActivityTest {

	private TextGridActivity start(String action) {
		TextGridActivity a = Robolectric.buildActivity(TextGridActivity.class,
				new Intent(action).setClass(RuntimeEnvironment.getApplication(), TextGridActivity.class)).setup().get();
		TestSupport.idle(600);
		return a;
	}

	/**
	 * Returns text slot i of the first cell, read from the TextViewHolder stored as that cell's
	 * tag.
	 */
	private TempAdapterMain slot(TextGridActivity a, int i) {
		return (TempAdapterMain) ((TextViewHolder) a.gridView.getChildAt(0).getTag()).textViews.get(i);
	}

	@Test
	public void phrasePickedAsBitmap() {
		TextGridActivity a = start("");
		assertEquals(51, a.gridView.getCount());
		View cell = a.gridView.getChildAt(0);
		ImageView img = (ImageView) cell.findViewById(R.id.text_image);
		assertEquals(View.VISIBLE, img.getVisibility());
		assertNotNull(img.getDrawable());
		a.gridView.performItemClick(cell, 0, 0);
		// The picked cell is drawn into previewBitmap at the cell's own size.
		assertEquals(cell.getWidth(), TextGridActivity.previewBitmap.getWidth());
		assertEquals(cell.getHeight(), TextGridActivity.previewBitmap.getHeight());
		// The empty action gives an empty default text.
		assertEquals("", TextGridActivity.sharedResult.defaultText);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}

	@Test
	public void ownTextStyled() {
		TextGridActivity a = start("");
		a.findViewById(R.id.done_btn).performClick();
		// Done with an empty entry leaves the 51 cells unchanged; with text entered, the grid
		// grows to 100.
		assertEquals(51, a.gridView.getCount());
		((TextView) a.findViewById(R.id.entry_text)).setText("Hello");
		a.findViewById(R.id.done_btn).performClick();
		assertEquals(100, a.gridView.getCount());
	}

	@Test
	public void wordsFillSlots() {
		String[] w = "one two three four five".split(" ");
		TextGridActivity a = start("one two three four five six seven");
		for (int i = 0; i < 5; i++) assertEquals(w[i], slot(a, i).getText());
		// The first five words take one slot each, and every remaining word shares the sixth, so
		// seven words leave six and seven together.
		assertEquals("six seven", slot(a, 5).getText());
		a = start("Hi");
		assertEquals(View.VISIBLE, slot(a, 0).getVisibility());
		// With a single word, only the first slot stays visible.
		for (int i = 1; i < 6; i++) assertEquals(View.GONE, slot(a, i).getVisibility());
	}

	@Test
	public void everyCellRenders() {
		TextGridActivity a = start("");
		assertEquals(68, ThemeManager.getInstance(a).typefaces.size());
		// A very tall grid lets all 51 cells be laid out at once, so each one can be checked.
		a.gridView.getLayoutParams().height = 100000;
		a.gridView.requestLayout();
		TestSupport.idle(600);
		assertEquals(51, a.gridView.getChildCount());
		for (int i = 0; i < 51; i++) {
			ImageView img = (ImageView) a.gridView.getChildAt(i).findViewById(R.id.text_image);
			assertNotNull(img.getDrawable());
		}
	}
}
