/*
 * Tests DesiSActivity, which starts from the bitmap picked in the sticker grid and lays it out as
 * a base image with top and bottom caption stickers. Tests add text through a style dialog, emoji
 * from a sticker panel, and pictures from camera, gallery or web search. These use request codes 1
 * for capture, 2 for crop, 3 for gallery and 1001 for the web search.
 */
package com.jalrorex.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.jalrorex.TestSupport;
import com.jalrorex.sticker.StickerGridAdapter;
import com.testing.unittesting.MainMyActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import stikakaotalks.stickers.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesiSActivityTest {
	DesiSActivity a;

	@Before
	public void start() {
		// Set before building, since the activity shows this bitmap as its base image; the long
		// idle lets the captions lay out.
		StickerGridAdapter.selectedBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		a = Robolectric.buildActivity(DesiSActivity.class).setup().get();
		TestSupport.idle(1100);
	}

	void click(int id) {
		a.findViewById(id).performClick();
	}

	StickerView last() {
		return (StickerView) a.stickerContainer.getChildAt(a.stickerContainer.getChildCount() - 1);
	}

	/**
	 * Types s into the style dialog, then confirms with the dialog's positive button when button
	 * is 0, or else clicks the view with that id inside the dialog.
	 */
	void text(String s, int button) {
		click(R.id.btn_text);
		assertTrue(a.styleDialog.isShowing());
		a.styleTextInput.setText(s);
		if (button == 0) {
			((AlertDialog) a.styleDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		} else {
			a.styleDialog.findViewById(button).performClick();
		}
		TestSupport.idle(600);
	}

	Object preview() {
		return ((ImageView) a.topPreview.findViewById(R.id.my_top_image)).getDrawable();
	}

	/**
	 * Delivers a successful result for the request and returns the latest dialog, the chooser it
	 * shows.
	 */
	AlertDialog chooser(int req, Intent data) {
		a.onActivityResult(req, Activity.RESULT_OK, data);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void captions() {
		// Child 0 is the base image, followed by the top and bottom caption stickers.
		assertEquals(3, a.stickerContainer.getChildCount());
		assertSame(a.baseImage, a.stickerContainer.getChildAt(0));
		StickerView top = (StickerView) a.stickerContainer.getChildAt(1);
		assertEquals("TOP TEXT", top.getText());
		assertEquals("BOTTOM TEXT", last().getText());
		assertTrue(top.posY < last().posY);
		// A point on the base image hits no sticker, since the base image is not one.
		assertNull(a.getStickerAt(a.baseImage.getX() + 5, a.baseImage.getY() + 150));
	}

	@Test
	public void textAndPreview() {
		text("Hey", 0);
		assertEquals("Hey", last().getText());
		assertEquals(View.VISIBLE, a.previewPanel.getVisibility());
		assertNotNull(preview());
		text("", 0);
		// Empty text adds nothing, so the count stays at the three start children plus Hey.
		assertEquals(4, a.stickerContainer.getChildCount());
		click(R.id.btn_clear_preview);
		assertEquals(View.GONE, a.previewPanel.getVisibility());
		assertNull(preview());
	}

	@Test
	public void restyle() {
		text("Yo", R.id.btn_apply);
		assertEquals("Yo", a.currentSticker.getText());
		assertFalse(a.styleDialog.isShowing());
	}

	@Test
	public void emoji() {
		click(R.id.btn_emoji);
		assertEquals(View.VISIBLE, a.stickerPanel.getVisibility());
		((GridView) a.findViewById(R.id.sticker_grid)).performItemClick(null, 0, 0);
		// The tap on the first cell passes a null view; it still adds one sticker and hides the
		// panel.
		assertEquals(4, a.stickerContainer.getChildCount());
		assertEquals(View.GONE, a.stickerPanel.getVisibility());
	}

	@Test
	public void camera() throws Exception {
		ComponentName crop = TestSupport.registerCropApp(a);
		click(R.id.btn_camera);
		Intent cam = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
		assertEquals(a.captureUri, cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		AlertDialog d = chooser(1, null);
		assertEquals(1, d.getListView().getAdapter().getCount());
		shadowOf(d).clickOnItem(0);
		IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(2, r.requestCode);
		assertEquals(crop, r.intent.getComponent());
		Bitmap b = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
		a.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("data", b));
		assertSame(b, last().getBitmap());
		File f = TestSupport.cameraFile(a.captureUri);
		// Cancelling the chooser deletes the captured file and clears the capture uri.
		chooser(1, null).cancel();
		TestSupport.idle(10);
		assertNull(a.captureUri);
		assertFalse(f.exists());
		// A second cancel runs with no capture uri left.
		chooser(1, null).cancel();
		TestSupport.idle(10);
		// With activity checks on, Robolectric throws when a started intent has no matching
		// activity, so this click must complete without that exception escaping.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(R.id.btn_camera);
	}

	@Test
	public void gallery() throws Exception {
		TestSupport.registerCropApp(a);
		click(R.id.btn_image);
		shadowOf((AlertDialog) a.pickImageDialog).clickOnItem(0);
		IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(3, r.requestCode);
		assertEquals(Intent.ACTION_PICK, r.intent.getAction());
		Uri u = Uri.parse("content://media/external/images/1");
		shadowOf(chooser(3, new Intent().setData(u))).clickOnItem(0);
		assertEquals(u, shadowOf(a).getNextStartedActivityForResult().intent.getData());
		// A gallery pick leaves no capture uri.
		assertNull(a.captureUri);
	}

	@Test
	public void web() throws Exception {
		MainMyActivity.selectedUrl = TestSupport.startSearchServer(a) + "/images/cat-01.png";
		click(R.id.btn_image);
		shadowOf((AlertDialog) a.pickImageDialog).clickOnItem(1);
		IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(1001, r.requestCode);
		assertEquals(MainMyActivity.class.getName(), r.intent.getComponent().getClassName());
		// A cancelled web search shows no progress.
		a.onActivityResult(1001, Activity.RESULT_CANCELED, null);
		assertEquals(View.GONE, a.progressView.getVisibility());
		a.onActivityResult(1001, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, a.progressView.getVisibility());
		// The downloaded image is added as a fourth child, after which the progress view hides
		// again.
		assertTrue(TestSupport.waitFor(() -> a.stickerContainer.getChildCount() == 4, 10000));
		assertEquals(128, last().getBitmap().getWidth());
		assertEquals(View.GONE, a.progressView.getVisibility());
	}
}
