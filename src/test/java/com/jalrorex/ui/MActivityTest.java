/*
 * Robolectric tests drive MActivity, the caption editor, through its buttons, dialogs and results,
 * and read the stickers back as the StickerView children of canvasLayout. Each test that calls
 * start() sets the static selectedBitmap first, builds the activity and idles the main looper
 * before asserting. Results of other apps are fed by hand to onActivityResult with the request
 * codes the activity used: 1 for the image capture, 2 for the crop app, 3 for the gallery pick and
 * 1001 for a web image chosen through MainMyActivity.selectedUrl.
 */
package com.jalrorex.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import afzkl.development.colorpickerview.dialog.ColorPickerDialog;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.jalrorex.TestSupport;
import com.jalrorex.m.MGridActivity;
import com.testing.unittesting.MainMyActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stikakaotalks.stickers.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MActivityTest {

	/**
	 * Activity under test, rebuilt by start() in each test that uses it.
	 */
	private MActivity m;

	/**
	 * The 200x200 bitmap must be in place before the build, because the activity's canvas
	 * background is checked to be a BitmapDrawable; the 1100 ms idle runs delayed main-looper work
	 * so the two default captions exist before any assertion.
	 */
	private void start() {
		MActivity.selectedBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		m = Robolectric.buildActivity(MActivity.class).setup().get();
		TestSupport.idle(1100);
	}

	/**
	 * Number of stickers on the canvas; newer stickers are appended, so last() is the most recent
	 * one.
	 */
	private int count() {
		return m.canvasLayout.getChildCount();
	}

	private StickerView last() {
		return (StickerView) m.canvasLayout.getChildAt(count() - 1);
	}

	private void click(int id) {
		m.findViewById(id).performClick();
	}

	/**
	 * Clicks position 0 with no item view, which is enough for grid listeners that only read the
	 * position.
	 */
	private void item(int id) {
		((GridView) m.findViewById(id)).performItemClick(null, 0, 0);
	}

	/**
	 * Confirms the text dialog and idles 600 ms so the sticker it creates is on the canvas before
	 * the caller counts.
	 */
	private void ok() {
		((AlertDialog) m.textDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle(600);
	}

	/**
	 * Takes the next launch-for-result off the shadow's queue and checks its request code, so each
	 * call consumes one launch.
	 */
	private IntentForResult next(int code) {
		IntentForResult r = shadowOf(m).getNextStartedActivityForResult();
		assertEquals(code, r.requestCode);
		return r;
	}

	@Test
	public void template() {
		// Tapping the first template cell must start MActivity and leave selectedBitmap the size
		// of drawable m_101; only width and height are compared, not pixels.
		MGridActivity g = Robolectric.buildActivity(MGridActivity.class).setup().get();
		((GridView) g.findViewById(R.id.m_grid)).performItemClick(null, 0, 0);
		assertEquals(MActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
		Bitmap t = BitmapFactory.decodeResource(g.getResources(), R.drawable.m_101);
		assertEquals(t.getWidth(), MActivity.selectedBitmap.getWidth());
		assertEquals(t.getHeight(), MActivity.selectedBitmap.getHeight());
	}

	@Test
	public void captions() {
		start();
		// Both default captions are white-bordered and red-filled, and the first one sits higher
		// on the canvas than the second (smaller posY).
		assertEquals(2, count());
		String[] texts = {"TOP TEXT", "BOTTOM TEXT"};
		for (int i = 0; i < 2; i++) {
			StickerView s = (StickerView) m.canvasLayout.getChildAt(i);
			assertEquals(texts[i], s.getText());
			assertEquals(Color.WHITE, s.getBorderColor());
			assertEquals(Color.RED, s.getFillColor());
		}
		assertTrue(((StickerView) m.canvasLayout.getChildAt(0)).posY < last().posY);
		assertTrue(m.canvasLayout.getBackground() instanceof BitmapDrawable);
	}

	@Test
	public void text() {
		start();
		click(R.id.btn_text);
		assertTrue(m.textDialog.isShowing());
		// The text dialog opens with an empty field.
		assertEquals("", m.textField.getText().toString());
		m.textField.setText("Yo");
		ok();
		// Confirming "Yo" adds a third sticker and reveals the result panel.
		assertEquals(3, count());
		assertEquals("Yo", last().getText());
		assertEquals(View.VISIBLE, m.resultPanel.getVisibility());
		// Opening and confirming the dialog a second time must leave the count at three.
		click(R.id.btn_text);
		ok();
		assertEquals(3, count());
	}

	@Test
	public void colours() {
		start();
		click(R.id.btn_text);
		// The top swatch opens a ColorPickerDialog; its first SeekBar sits inside the dialog's
		// custom panel.
		m.topSwatch.performClick();
		ColorPickerDialog d = (ColorPickerDialog) ShadowDialog.getLatestDialog();
		ViewGroup bars = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.custom)).getChildAt(0);
		((SeekBar) bars.getChildAt(0)).setProgress(0);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.idle(10);
		// After the first bar goes to 0 and the dialog is confirmed, the picked colour must reach
		// topColor, the swatch background, the color_2 preference and a toast.
		assertEquals(0xFF00FFFF, d.getColor());
		assertEquals(d.getColor(), m.topColor);
		assertEquals(d.getColor(), ((ColorDrawable) m.topSwatch.getBackground()).getColor());
		assertEquals(d.getColor(), PreferenceManager.getDefaultSharedPreferences(m).getInt("color_2", 0));
		assertEquals("Selected Color: #FF00FFFF", ShadowToast.getTextOfLatestToast());
		m.textField.setText("Hue");
		// Applying text through btn_apply then draws the new sticker with the picked colour as its
		// border.
		m.textDialog.findViewById(R.id.btn_apply).performClick();
		TestSupport.idle(600);
		assertEquals(d.getColor(), m.currentSticker.getBorderColor());
	}

	@Test
	public void restyle() {
		// The btn_apply path closes the dialog and the new sticker becomes currentSticker as well
		// as the last child.
		start();
		click(R.id.btn_text);
		m.textField.setText("New");
		m.textDialog.findViewById(R.id.btn_apply).performClick();
		TestSupport.idle(600);
		assertFalse(m.textDialog.isShowing());
		assertEquals("New", m.currentSticker.getText());
		assertEquals("New", last().getText());
	}

	@Test
	public void emoji() {
		start();
		// The emoji button shows sticker_panel; tapping its first cell adds one sticker and hides
		// the panel again.
		click(R.id.btn_emoji);
		assertEquals(View.VISIBLE, m.stickerPanel.getVisibility());
		item(R.id.sticker_panel);
		assertEquals(3, count());
		assertEquals(View.GONE, m.stickerPanel.getVisibility());
	}

	@Test
	public void bundled() {
		start();
		// The first bundled sticker carries the label "ht/f1"; picking hides topPanel and pressing
		// the button again shows it.
		click(R.id.btn_sticker);
		item(R.id.top_panel);
		assertEquals("ht/f1", last().textData.label);
		assertEquals(View.GONE, m.topPanel.getVisibility());
		click(R.id.btn_sticker);
		assertEquals(View.VISIBLE, m.topPanel.getVisibility());
	}

	@Test
	public void camera() throws Exception {
		// The crop app is registered first so the chooser shown after a capture has an entry to
		// click.
		start();
		ComponentName crop = TestSupport.registerCropApp(m);
		click(R.id.btn_camera);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next(1).intent.getAction());
		// A cancelled capture must not open the chooser.
		m.onActivityResult(1, Activity.RESULT_CANCELED, null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		m.onActivityResult(1, Activity.RESULT_OK, null);
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		// The chooser's first entry launches the crop app with code 2 on the same captureUri the
		// capture used.
		Intent i = next(2).intent;
		assertEquals(crop, i.getComponent());
		assertEquals(m.captureUri, i.getData());
		Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		m.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("data", b));
		// The crop result's "data" extra becomes the new sticker's bitmap as the very same
		// instance.
		assertSame(b, last().getBitmap());
		// A file now exists at captureUri; cancelling the chooser of a later capture must delete
		// it.
		File f = TestSupport.cameraFile(m.captureUri);
		m.onActivityResult(1, Activity.RESULT_OK, null);
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		TestSupport.idle(10);
		assertFalse(f.exists());
	}

	@Test
	public void gallery() throws Exception {
		start();
		TestSupport.registerCropApp(m);
		click(R.id.btn_image);
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		// The image button's first choice launches ACTION_PICK with code 3.
		assertEquals(Intent.ACTION_PICK, next(3).intent.getAction());
		Uri u = Uri.parse("content://media/external/images/media/1");
		m.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(u));
		AlertDialog c = ShadowAlertDialog.getLatestAlertDialog();
		// The picked content Uri is handed on through the intent of the chooser's first AppEntry.
		assertEquals(u, ((AppEntry) c.getListView().getItemAtPosition(0)).intent.getData());
		c.cancel();
		// Cancelling that chooser leaves captureUri null.
		assertNull(m.captureUri);
	}

	@Test
	public void web() throws Exception {
		start();
		MainMyActivity.selectedUrl = TestSupport.startSearchServer(m) + "/images/cat-01.png";
		m.onActivityResult(1001, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, m.loadingView.getVisibility());
		// The download runs off the main thread, so waitFor keeps idling the looper until the
		// third sticker appears or ten seconds pass.
		assertTrue(TestSupport.waitFor(() -> count() == 3, 10000));
		assertEquals(128, last().getBitmap().getWidth());
		assertEquals(View.GONE, m.loadingView.getVisibility());
	}

	@Test
	public void clear() {
		start();
		// The preview gets a bitmap first so the clear button is seen to empty it as well as the
		// canvas.
		m.previewView.setBitmap(last().getBitmap());
		click(R.id.btn_clear);
		assertEquals(0, count());
		assertNull(((ImageView) m.previewView.findViewById(R.id.my_top_image)).getDrawable());
	}
}
