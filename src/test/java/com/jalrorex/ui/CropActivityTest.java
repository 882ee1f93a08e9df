/*
 * Tests CropActivity's ways of adding stickers: camera capture passed through an external crop
 * app, a gallery pick, a web image fetched from a local test server, typed text with an edit
 * dialog, and emoji or picture cells from a shared list. Results come back through
 * onActivityResult with request codes 1 for capture, 2 for crop, 3 for gallery and 1001 for the
 * web search. Each result ends as a StickerView in stickerContainer.
 */
package com.jalrorex.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalrorex.TestSupport;
import com.testing.unittesting.MainMyActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import stikakaotalks.stickers.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
	private CropActivity a;

	@Before
	public void setUp() {
		a = Robolectric.buildActivity(CropActivity.class).setup().get();
	}

	private IntentForResult next() {
		return shadowOf(a).getNextStartedActivityForResult();
	}

	private StickerView last() {
		return (StickerView) a.stickerContainer.getChildAt(a.stickerContainer.getChildCount() - 1);
	}

	/**
	 * Returns null when the view has no drawable, so a cleared preview can be checked.
	 */
	private Bitmap shown(ImageView v) {
		return v.getDrawable() == null ? null : ((BitmapDrawable) v.getDrawable()).getBitmap();
	}

	/**
	 * Opens the text dialog, types s into its EditText, confirms, and waits for the sticker to
	 * render.
	 */
	private void addText(String s) {
		a.findViewById(R.id.btn_text).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(d).getView()).setText(s);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle(600);
	}

	/**
	 * Opens the list for the given button, checks it is shown, then taps its first cell and
	 * returns that cell.
	 */
	private View tap(int id) {
		a.findViewById(id).performClick();
		TestSupport.idle(100);
		assertEquals(View.VISIBLE, a.cropList.getVisibility());
		View cell = a.cropList.getChildAt(0);
		a.cropList.performItemClick(cell, 0, 0);
		return cell;
	}

	@Test
	public void camera() throws Exception {
		ComponentName crop = TestSupport.registerCropApp(a);
		a.findViewById(R.id.btn_camera).performClick();
		IntentForResult r = next();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, r.intent.getAction());
		assertEquals(1, r.requestCode);
		assertEquals(a.imageCaptureUri, r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		a.onActivityResult(1, Activity.RESULT_OK, null);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The chooser lists only the crop app the test registered.
		assertEquals(1, d.getListView().getAdapter().getCount());
		shadowOf(d).clickOnItem(0);
		r = next();
		assertEquals(2, r.requestCode);
		assertEquals(crop, r.intent.getComponent());
		assertEquals(a.imageCaptureUri, r.intent.getData());
		Bitmap b = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
		// The crop app's result bitmap arrives in the data extra and becomes the new sticker.
		a.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("data", b));
		assertEquals(1, a.stickerContainer.getChildCount());
		assertTrue(b.sameAs(last().getBitmap()));
		File f = TestSupport.cameraFile(a.imageCaptureUri);
		a.onActivityResult(1, Activity.RESULT_OK, null);
		// Cancelling the chooser after a second capture deletes the captured file.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		TestSupport.idle(10);
		assertFalse(f.exists());
	}

	@Test
	public void galleryAndChooserCancel() throws Exception {
		TestSupport.registerCropApp(a);
		a.findViewById(R.id.btn_image).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		IntentForResult r = next();
		assertEquals(Intent.ACTION_PICK, r.intent.getAction());
		assertEquals("image/*", r.intent.getType());
		assertEquals(3, r.requestCode);
		Uri u = Uri.parse("content://media/external/images/media/7");
		a.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(u));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The picked gallery uri is carried in the chooser's crop intent.
		assertEquals(u, ((ChooserItem) d.getListView().getAdapter().getItem(0)).intent.getData());
		d.cancel();
		TestSupport.idle(100);
		// Cancelling leaves no pending capture uri.
		assertNull(a.imageCaptureUri);
	}

	@Test
	public void webImage() throws Exception {
		MainMyActivity.selectedUrl = TestSupport.startSearchServer(a) + "/images/cat-01.png";
		a.onActivityResult(1001, Activity.RESULT_OK, null);
		// A progress bar shows while the image downloads and hides once the sticker is added.
		assertEquals(View.VISIBLE, a.progressBar.getVisibility());
		assertTrue(TestSupport.waitFor(() -> a.stickerContainer.getChildCount() == 1, 10000));
		// The served test image is 128 px wide.
		assertEquals(128, last().imageWidth);
		assertEquals(View.GONE, a.progressBar.getVisibility());
	}

	@Test
	public void text() {
		addText("Hi");
		assertEquals(1, a.stickerContainer.getChildCount());
		assertSame(a.currentSticker, last());
		assertEquals("Hi", last().getText());
		// The text sticker is as wide as the textView it was drawn from.
		assertEquals(a.textView.getWidth(), last().imageWidth);
		assertEquals(View.VISIBLE, a.stickerOptions.getVisibility());
		assertSame(last().getBitmap(), shown((ImageView) a.findViewById(R.id.my_top_image)));
		// Confirming empty text adds no sticker.
		addText("");
		assertEquals(1, a.stickerContainer.getChildCount());
	}

	@Test
	public void editAndCancel() {
		addText("Hi");
		StickerView s = a.currentSticker;
		Bitmap old = s.getBitmap();
		a.findViewById(R.id.btn_edit).performClick();
		assertEquals("Hi", a.textInput.getText().toString());
		// The edit dialog is filled from the sticker: its text, a white border and a red fill.
		assertEquals(Color.WHITE, ((ColorDrawable) a.borderColorView.getBackground()).getColor());
		assertEquals(Color.RED, ((ColorDrawable) a.fillColorView.getBackground()).getColor());
		assertSame(s.getBitmap(), shown(a.dialogPreview));
		a.textInput.setText("Ho");
		a.editDialog.findViewById(R.id.btn_cancel).performClick();
		TestSupport.idle(600);
		assertFalse(a.editDialog.isShowing());
		assertEquals("Hi", s.getText());
		// Cancel keeps the sticker's text and its bitmap instance.
		assertSame(old, s.getBitmap());
		a.findViewById(R.id.btn_edit).performClick();
		a.textInput.setText("Ho");
		a.editDialog.findViewById(R.id.btn_ok).performClick();
		TestSupport.idle(600);
		assertEquals("Ho", a.currentSticker.getText());
		// OK re-renders the sticker with the new text, replacing its bitmap.
		assertNotSame(old, s.getBitmap());
	}

	@Test
	public void emoji() {
		tap(R.id.btn_emoji);
		assertSame(a.cropAdapter, a.cropList.getAdapter());
		// Tapping an emoji hides the list and adds a sticker sized like the renderText view.
		assertEquals(View.GONE, a.cropList.getVisibility());
		assertEquals(a.renderText.getWidth(), last().imageWidth);
		assertEquals(a.renderText.getHeight(), last().imageHeight);
	}

	@Test
	public void pictureAfterEmoji() {
		a.findViewById(R.id.btn_emoji).performClick();
		View cell = tap(R.id.btn_stickers);
		assertSame(a.selectorAdapter, a.cropList.getAdapter());
		assertEquals(View.GONE, a.cropList.getVisibility());
		// Opening the emoji list without a tap adds nothing, so the picture cell's sticker is the
		// only one.
		assertEquals(1, a.stickerContainer.getChildCount());
		assertEquals(cell.getWidth(), last().imageWidth);
		assertEquals(cell.getHeight(), last().imageHeight);
	}

	@Test
	public void clear() {
		addText("Hi");
		a.findViewById(R.id.btn_clear).performClick();
		assertEquals(0, a.stickerContainer.getChildCount());
		// Clear removes every sticker and the top preview image.
		assertNull(shown((ImageView) a.findViewById(R.id.my_top_image)));
	}
}
