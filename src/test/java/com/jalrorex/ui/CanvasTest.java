/*
 * Builds SActivity on a fixed 800 by 1200 dp screen with a 128 px selected bitmap, so the activity
 * starts with one sticker, s, at (350, 350). Tests then feed raw multi-touch events to the sticker
 * container and check where stickers end up. Stickers added later sit above s.
 */
package com.jalrorex.ui;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrorex.TestSupport;
import com.jalrorex.drawing.DrawingView;
import com.jalrorex.sticker.LruImageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stikakaotalks.stickers.R;

/** Sticker gestures, hit test and outlined text, driven through SActivity's canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1200dp")
public class CanvasTest {
	/**
	 * Raw MotionEvent action codes. PDOWN and PUP are ACTION_POINTER_DOWN (5) and
	 * ACTION_POINTER_UP (6) for pointer index 1, which is carried in the bits above 0xff (0x100).
	 */
	static final int DOWN = 0, UP = 1, MOVE = 2, PDOWN = 0x105, PUP = 0x106;
	Bitmap bmp;
	SActivity a;
	ViewGroup c;
	StickerView s;
	/**
	 * Event time in ms, advanced 20 ms per event so the gesture detectors see increasing times.
	 */
	long t;

	@Before
	public void setUp() {
		bmp = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
		LruImageAdapter.selectedBitmap = bmp;
		a = Robolectric.buildActivity(SActivity.class).setup().get();
		c = a.stickerContainer;
		s = (StickerView) c.getChildAt(0);
	}

	/**
	 * Takes x, y pairs, one per finger, with each pointer id equal to its index. Dispatches one
	 * event to the container and returns whether it was consumed.
	 */
	private boolean touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] q = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new MotionEvent.PointerProperties();
			p[i].id = i;
			p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			q[i] = new MotionEvent.PointerCoords();
			q[i].x = xy[2 * i];
			q[i].y = xy[2 * i + 1];
			q[i].pressure = 1;
		}
		t += 20;
		return c.dispatchTouchEvent(MotionEvent.obtain(0, t, action, n, p, q, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	private void drag(float x0, float y0, float x1, float y1) {
		touch(DOWN, x0, y0);
		touch(MOVE, x1, y1);
		touch(UP, x1, y1);
	}

	private StickerView add(int x, int y) {
		StickerView v = new StickerView(a, bmp, x, y);
		c.addView(v);
		TestSupport.idle(100);
		return v;
	}

	private static void assertAt(StickerView v, float x, float y) {
		assertEquals(x, v.posX, 0.01);
		assertEquals(y, v.posY, 0.01);
	}

	@Test
	public void drag() {
		drag(350, 350, 400, 380);
		assertAt(s, 400, 380);
	}

	@Test
	public void pinch() {
		touch(DOWN, 200, 350);
		touch(PDOWN, 200, 350, 500, 350);
		// the scale gesture starts once past its span slop (340 px); the span then doubles
		touch(MOVE, 180, 350, 520, 350);
		touch(MOVE, 10, 350, 690, 350);
		assertEquals(1.6, s.scale, 0.01);
		touch(MOVE, -33650, 350, 34350, 350);
		// A huge span caps the scale at 10, and scaling leaves the sticker's position at (350,
		// 350).
		assertEquals(10, s.scale, 0.001);
		assertAt(s, 350, 350);
	}

	@Test
	public void rotate() {
		touch(DOWN, 300, 350);
		touch(PDOWN, 300, 350, 400, 350);
		touch(MOVE, 300, 350, 400, 450);
		// The second finger moves from (100, 0) to (100, 100) relative to the first, turning the
		// line between them by 45 degrees.
		assertEquals(45, s.rotation, 0.01);
	}

	@Test
	public void touchGoesToStickerUnderFinger() {
		StickerView b = add(100, 100);
		drag(350, 350, 400, 380);
		assertAt(s, 400, 380);
		assertAt(b, 100, 100);
	}

	@Test
	public void outlinedText() {
		a.editField.setText("Hi");
		a.findViewById(R.id.btn_add).performClick();
		TestSupport.idle(500);
		Bitmap b = ((StickerView) c.getChildAt(c.getChildCount() - 1)).getBitmap();
		assertEquals(a.textInput.getWidth(), b.getWidth());
		assertEquals(a.textInput.getHeight(), b.getHeight());
		boolean white = false, red = false;
		for (int x = 0; x < b.getWidth(); x++) {
			for (int y = 0; y < b.getHeight(); y++) {
				// The mask keeps the top alpha bits and the color, so any nearly opaque white
				// pixel counts as outline; the fill must be exactly red.
				white |= (b.getPixel(x, y) & 0xf0ffffff) == 0xf0ffffff;
				red |= b.getPixel(x, y) == Color.RED;
			}
		}
		assertTrue(white && red);
		ImageView preview = (ImageView) a.previewView.findViewById(R.id.my_top_image);
		assertSame(b, ((BitmapDrawable) preview.getDrawable()).getBitmap());
	}

	@Test
	public void stickerAt() {
		StickerView b = add(100, 100);
		StickerView d = add(380, 350);
		c.addView(new DrawingView(a));
		c.addView(new ImageView(a));
		assertSame(b, a.getStickerAt(120, 80));
		// The point (370, 350) lies over both s and d; d was added later and is on top, so it
		// wins.
		assertSame(d, a.getStickerAt(370, 350));
		assertSame(s, a.getStickerAt(300, 350));
		assertNull(a.getStickerAt(700, 700));
	}

	@Test
	public void dragOffStickersMovesTopMost() {
		StickerView b = add(100, 100);
		drag(600, 600, 650, 620);
		// A drag that starts off every sticker moves the top-most one, b, by (50, 20).
		assertAt(b, 150, 120);
		assertAt(s, 350, 350);
	}

	@Test
	public void touchDisabled() {
		StickerView.touchEnabled = false;
		assertFalse(touch(DOWN, 350, 350));
		touch(MOVE, 400, 380);
		// The flag is static, so it is restored before the assertion and cannot leak into other
		// tests.
		StickerView.touchEnabled = true;
		assertAt(s, 350, 350);
	}

	@Test
	public void oneFingerAndLift() {
		touch(DOWN, 350, 350);
		touch(MOVE, 360, 350);
		touch(PDOWN, 360, 350, 460, 450);
		touch(PUP, 360, 350, 460, 450);
		touch(MOVE, 370, 350);
		// After the second finger lifts, the remaining finger keeps dragging from 360 to 370, with
		// no rotation.
		assertAt(s, 370, 350);
		assertEquals(0, s.rotation, 0);
	}
}
