/*
 * Places a CustomViewTextGrid in a bare activity, taps its first cell and checks that the grid
 * reports exactly one bitmap, sized like the tapped cell, and then hides itself. The test class is
 * the grid's BitmapListener and collects every bitmap it is given.
 */
package com.jalrorex.sticker;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.jalrorex.TestSupport;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewTextGridTest implements CustomViewTextGrid.BitmapListener {
	private ArrayList got = new ArrayList();

	public void onBitmapSelected(Bitmap b) {
		got.add(b);
	}

	@Test
	public void placedGridHandsBitmap() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		CustomViewTextGrid g = new CustomViewTextGrid(a, null);
		g.bitmapListener = this;
		a.setContentView(g);
		// Lets the grid lay out its cells, so there is a first child to tap.
		TestSupport.idle(600);
		View cell = g.getChildAt(0);
		g.performItemClick(cell, 0, 0);
		assertEquals(1, got.size());
		assertEquals(cell.getWidth(), ((Bitmap) got.get(0)).getWidth());
		assertEquals(cell.getHeight(), ((Bitmap) got.get(0)).getHeight());
		assertEquals(View.GONE, g.getVisibility());
	}
}
