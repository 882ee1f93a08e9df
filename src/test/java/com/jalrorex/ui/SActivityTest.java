/*
 * Every test runs on an 800x1200 dp screen against a fresh SActivity built in setUp with a
 * 128-pixel square bitmap in LruImageAdapter.selectedBitmap, which becomes the first sticker.
 * Helpers add text stickers, send raw single-pointer touches to stickerContainer and read the
 * preview's image. As in the activity, results come back by hand to onActivityResult with code 1
 * for the capture, 2 for the crop app, 3 for the gallery pick and 1001 for a web image.
 */
package com.jalrorex.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.jalrorex.TestSupport;
import com.jalrorex.drawing.DrawingView;
import com.jalrorex.sticker.LruImageAdapter;
import com.testing.unittesting.MainMyActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import stikakaotalks.stickers.R;

/** The sticker editor's jobs, through its own buttons, panels, dialogs and results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1200dp")
public class SActivityTest {
	/**
	 * Activity under test, rebuilt before each test.
	 */
	SActivity a;
	/**
	 * Picked bitmap; pickedSticker checks that this exact instance lands on the canvas.
	 */
	Bitmap bmp = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);

	@Before
	public void setUp() {
		a = start(bmp);
	}

	/**
	 * The static must be set before the build; with null the activity starts with no sticker.
	 */
	SActivity start(Bitmap b) {
		LruImageAdapter.selectedBitmap = b;
		return Robolectric.buildActivity(SActivity.class).setup().get();
	}

	void click(int id) {
		a.findViewById(id).performClick();
	}

	StickerView last() {
		return (StickerView) a.stickerContainer.getChildAt(a.stickerContainer.getChildCount() - 1);
	}

	/**
	 * Types the text, presses btn_add and idles 600 ms so the delayed sticker exists before the
	 * caller checks.
	 */
	void text(String s) {
		a.editField.setText(s);
		click(R.id.btn_add);
		TestSupport.idle(600);
	}

	/**
	 * Builds an event with down and event time 0 and dispatches it on the container, so its touch
	 * handling (drawing or dragging) runs.
	 */
	void touch(int action, float x, float y) {
		a.stickerContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	ImageView preview() {
		return (ImageView) a.previewView.findViewById(R.id.my_top_image);
	}

	@Test
	public void pickedSticker() {
		assertEquals(1, a.stickerContainer.getChildCount());
		assertSame(bmp, last().getBitmap());
		// A second activity started with null has an empty container.
		assertEquals(0, start(null).stickerContainer.getChildCount());
	}

	@Test
	public void textSticker() {
		text("Hi");
		assertEquals(2, a.stickerContainer.getChildCount());
		assertTrue(last().hasText());
		assertEquals("Hi", last().getText());
		// A text sticker shows hideSelectionView and puts an image in the preview.
		assertEquals(View.VISIBLE, a.hideSelectionView.getVisibility());
		assertNotNull(preview().getDrawable());
	}

	@Test
	public void blankSticker() {
		// btn_new adds a sticker with empty text but a bitmap of non-zero size.
		click(R.id.btn_new);
		TestSupport.idle(600);
		assertEquals("", last().getText());
		assertTrue(last().getBitmap().getWidth() > 0 && last().getBitmap().getHeight() > 0);
	}

	@Test
	public void restyle() {
		text("Hi");
		// btn_edit reopens the text dialog; applying keeps the default white border and red fill.
		click(R.id.btn_edit);
		assertTrue(a.textDialog.isShowing());
		a.textField.setText("Yo");
		a.textDialog.findViewById(R.id.btn_apply).performClick();
		TestSupport.idle(600);
		assertFalse(a.textDialog.isShowing());
		assertEquals("Yo", a.currentSticker.getText());
		assertEquals(Color.WHITE, a.currentSticker.getBorderColor());
		assertEquals(Color.RED, a.currentSticker.getFillColor());
	}

	@Test
	public void clearAndHide() {
		text("Hi");
		// Clear removes every sticker and empties the preview; btn_hide then makes the selection
		// view INVISIBLE, not GONE.
		click(R.id.btn_clear);
		assertEquals(0, a.stickerContainer.getChildCount());
		assertNull(preview().getDrawable());
		click(R.id.btn_hide);
		assertEquals(View.INVISIBLE, a.hideSelectionView.getVisibility());
	}

	@Test
	public void emoji() {
		// Picking an emoji adds one sticker and hides textPanel.
		click(R.id.btn_emoji);
		assertEquals(View.VISIBLE, a.textPanel.getVisibility());
		((AdapterView) a.findViewById(R.id.emoji_grid)).performItemClick(null, 0, 0);
		assertEquals(2, a.stickerContainer.getChildCount());
		assertEquals(View.GONE, a.textPanel.getVisibility());
	}

	@Test
	public void bundledSticker() {
		click(R.id.btn_sticker);
		((AdapterView) a.findViewById(R.id.sticker_grid)).performItemClick(null, 0, 0);
		// The first bundled sticker carries the label "ht/f1" and altPanel closes after the pick.
		assertEquals("ht/f1", last().textData.label);
		assertEquals(View.GONE, a.altPanel.getVisibility());
	}

	@Test
	public void draw() {
		// After the draw button and two presses of btn_start, exactly one DrawingView is the
		// second child and the tool bar is visible.
		click(R.id.btn_draw);
		click(R.id.btn_start);
		click(R.id.btn_start);
		TestSupport.idle(10);
		assertEquals(2, a.stickerContainer.getChildCount());
		assertTrue(a.stickerContainer.getChildAt(1) instanceof DrawingView);
		assertEquals(View.VISIBLE, a.drawingTool.getVisibility());
		// A drag from (50,50) to (150,150) while drawing is on must leave red at the midpoint
		// (100,100) of the captured container.
		touch(MotionEvent.ACTION_DOWN, 50, 50);
		touch(MotionEvent.ACTION_MOVE, 150, 150);
		assertEquals(Color.RED, SActivity.captureBitmap(a.stickerContainer).getPixel(100, 100));
		// With the tool bar gone, the same kind of drag moves the first sticker so it ends at the
		// last touch point (400,380), within half a pixel.
		click(R.id.btn_draw);
		assertEquals(View.GONE, a.drawingTool.getVisibility());
		touch(MotionEvent.ACTION_DOWN, 350, 350);
		touch(MotionEvent.ACTION_MOVE, 400, 380);
		touch(MotionEvent.ACTION_UP, 400, 380);
		StickerView s = (StickerView) a.stickerContainer.getChildAt(0);
		assertEquals(400, s.posX, 0.5);
		assertEquals(380, s.posY, 0.5);
	}

	@Test
	public void camera() throws Exception {
		ComponentName crop = TestSupport.registerCropApp(a);
		click(R.id.btn_camera);
		Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, i.getAction());
		// The capture intent passes captureUri as EXTRA_OUTPUT, so the camera app writes there.
		assertEquals(a.captureUri, i.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		a.onActivityResult(1, Activity.RESULT_OK, null);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The chooser lists one entry, the registered crop app, and clicking it launches crop with
		// code 2.
		assertEquals(1, d.getListView().getAdapter().getCount());
		shadowOf(d).clickOnItem(0);
		IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(2, r.requestCode);
		assertEquals(crop, r.intent.getComponent());
		Bitmap out = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		a.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("data", out));
		assertSame(out, last().getBitmap());
		// Cancelling the chooser of a later capture must delete the file written at captureUri.
		File f = TestSupport.cameraFile(a.captureUri);
		a.onActivityResult(1, Activity.RESULT_OK, null);
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		TestSupport.idle(10);
		assertFalse(f.exists());
	}

	@Test
	public void gallery() throws Exception {
		TestSupport.registerCropApp(a);
		click(R.id.btn_image);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, r.intent.getAction());
		assertEquals(3, r.requestCode);
		Uri u = Uri.parse("content://media/external/images/media/7");
		a.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(u));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The picked Uri travels in the intent of the chooser's first SelectorItem; cancelling
		// leaves captureUri null.
		assertEquals(u, ((SelectorItem) d.getListView().getAdapter().getItem(0)).intent.getData());
		d.cancel();
		TestSupport.idle(10);
		assertNull(a.captureUri);
	}

	@Test
	public void webImage() throws Exception {
		MainMyActivity.selectedUrl = TestSupport.startSearchServer(a) + "/images/cat-01.png";
		// A cancelled web pick leaves the progress bar hidden; an accepted one shows it until the
		// download ends.
		a.onActivityResult(1001, Activity.RESULT_CANCELED, null);
		assertEquals(View.GONE, a.progressBar.getVisibility());
		a.onActivityResult(1001, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, a.progressBar.getVisibility());
		assertTrue(TestSupport.waitFor(() -> a.stickerContainer.getChildCount() == 2, 10000));
		assertEquals(128, last().imageWidth);
		assertEquals(View.GONE, a.progressBar.getVisibility());
	}
}
