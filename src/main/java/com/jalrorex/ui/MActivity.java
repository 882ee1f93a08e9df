/*
 * Runs a meme editor over a template handed in through the static selectedBitmap, which becomes
 * canvasLayout's background. canvasLayout holds StickerView children and serves the StickerHost
 * hit test and background color. onCreate wires a party emoji grid, a grid of images whose paths
 * come from StickerManager, a text dialog with two color swatches, the buttons and two handlers.
 * It then sets "TOP TEXT" and posts message 1002 to textHandler after 500 ms. onActivityResult
 * sends camera and picked images to a crop-app chooser, adds returned bitmaps as stickers, and
 * loads MainMyActivity.selectedUrl in an ImageLoadTask.
 */
package com.jalrorex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.jalrorex.sticker.LruImageAdapter;
import com.jalrorex.ui.custom.EmojiCatalog;
import com.jalrorex.ui.custom.TextItemAdapter;
import com.jalrorex.utils.StickerManager;
import com.testing.unittesting.MainMyActivity;

import java.util.ArrayList;
import java.util.List;

import afzkl.development.colorpickerview.dialog.ColorPickerDialog;
import stikakaotalks.stickers.R;

/** Meme editor: a template with top and bottom captions, text, emoji, sticker and picture stickers. */
public class MActivity extends Activity implements StickerHost {

	/**
	 * Static, so a bitmap can be handed across startActivity, as MGridActivity does. A null value
	 * leaves the canvas background unset.
	 */
	public static Bitmap selectedBitmap;

	Context context;
	FrameLayout canvasLayout;
	TempAdapterMain textInput;
	Handler textHandler;
	Handler copyHandler;
	StickerView currentSticker;
	/**
	 * Read when request 1 returns, as the file to crop.
	 */
	Uri captureUri;
	LruImageAdapter emojiAdapter;
	View topPanel;
	TextItemAdapter stickerAdapter;
	View stickerPanel;
	TextView renderText;
	View loadingView;
	View resultPanel;
	TopAdapter previewView;
	Dialog textDialog;
	EditText textField;
	/**
	 * Start colors of the two swatches, also passed to textInput.setContent in onCreate.
	 */
	int topColor = Color.WHITE;
	int bottomColor = Color.RED;
	View topSwatch, bottomSwatch;
	/**
	 * Private, and changed only through the static setTextHidden.
	 */
	private boolean textHidden;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_activity);
		context = this;
		canvasLayout = (FrameLayout) findViewById(R.id.canvas);
		textInput = (TempAdapterMain) findViewById(R.id.text_input);
		renderText = (TextView) findViewById(R.id.render_text);
		loadingView = findViewById(R.id.loading);
		resultPanel = findViewById(R.id.result_panel);
		previewView = (TopAdapter) findViewById(R.id.preview);
		textHandler = new MTextMessageHandler(this);
		copyHandler = new MRefreshBitmapHandler(this);

		// The party emoji grid's taps go to MItemClickListener. The image grid's taps go to
		// MStickerClickListener.
		stickerAdapter = new TextItemAdapter(this, EmojiCatalog.partyEmojiList);
		GridView stickerGrid = (GridView) findViewById(R.id.sticker_panel);
		stickerGrid.setAdapter(stickerAdapter);
		stickerGrid.setOnItemClickListener(new MItemClickListener(this));
		stickerPanel = stickerGrid;
		emojiAdapter = new LruImageAdapter(this, StickerManager.getInstance(this).getHeartAndFlowerPaths());
		GridView topGrid = (GridView) findViewById(R.id.top_panel);
		topGrid.setAdapter(emojiAdapter);
		topGrid.setOnItemClickListener(new MStickerClickListener(this));
		topPanel = topGrid;

		// Inflated with a null parent because it becomes the AlertDialog's view.
		View dialogView = getLayoutInflater().inflate(R.layout.m_text_dialog, null);
		textField = (EditText) dialogView.findViewById(R.id.text_field);
		topSwatch = dialogView.findViewById(R.id.top_swatch);
		// Each swatch shows its color at start, and a tap on it goes to its own color listener.
		topSwatch.setBackgroundColor(topColor);
		topSwatch.setOnClickListener(new MTopColorClickListener(this));
		bottomSwatch = dialogView.findViewById(R.id.bottom_swatch);
		bottomSwatch.setBackgroundColor(bottomColor);
		bottomSwatch.setOnClickListener(new MBottomColorClickListener(this));
		dialogView.findViewById(R.id.btn_apply).setOnClickListener(new MApplyTextClickListener(this));
		dialogView.findViewById(R.id.btn_close).setOnClickListener(new MDismissClickListener(this));
		textDialog = new AlertDialog.Builder(this).setTitle("Enter Text").setView(dialogView)
				.setPositiveButton("OK", new MTextInputDialogListener(this, textField))
				.setNegativeButton("Cancel", new MDialogNoOpListener(this)).create();

		// The text button's listener and the dialog's OK listener share textField.
		findViewById(R.id.btn_text).setOnClickListener(new MClearTextClickListener(this, textField));
		findViewById(R.id.btn_emoji).setOnClickListener(new MShowViewClickListener(this));
		findViewById(R.id.btn_sticker).setOnClickListener(new MShowTopClickListener(this));
		findViewById(R.id.btn_camera).setOnClickListener(new MCameraCaptureClickListener(this));
		findViewById(R.id.btn_clear).setOnClickListener(new MClearCanvasClickListener(this));

		// The background is applied only when a template was handed in.
		if (selectedBitmap != null) {
			canvasLayout.setBackground(new BitmapDrawable(getResources(), selectedBitmap));
		}
		textInput.setContent("TOP TEXT", topColor, bottomColor);
		textHandler.sendEmptyMessageDelayed(1002, 500);
	}

	/**
	 * Converts dp to pixels with the display density. At density 2.0, 8 dp gives 16 px.
	 */
	static float dpToPx(Context c, float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
	}

	/**
	 * Static setter for the private textHidden flag, for code that holds an MActivity.
	 */
	static void setTextHidden(MActivity a, boolean v) {
		a.textHidden = v;
	}

	/**
	 * Draws the view into a new ARGB_8888 bitmap of its current size. The view must be laid out,
	 * since a zero width or height makes createBitmap throw.
	 */
	Bitmap captureBitmap(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	void clearCanvas() {
		// Removes every sticker. A background drawable or color stays.
		canvasLayout.removeAllViews();
	}

	/**
	 * Opens a ColorPickerDialog starting at initial. OK goes to ColorPickConfirmListener with the
	 * dialog, the default shared preferences and the foreground flag. Cancel goes to
	 * MEmptyDialogListener.
	 */
	void applyColor(int initial, boolean foreground) {
		ColorPickerDialog d = new ColorPickerDialog(this, initial);
		d.setTitle("Pick a Color");
		d.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new ColorPickConfirmListener(this, d,
				PreferenceManager.getDefaultSharedPreferences(this), foreground));
		d.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new MEmptyDialogListener(this));
		d.show();
	}

	String toHexString(int color) {
		// Formats all 32 bits as eight uppercase hex digits, alpha first. Opaque red, 0xFFFF0000,
		// gives #FFFF0000.
		return String.format("#%08X", color);
	}

	/**
	 * Its View parameter matches a layout onClick handler. A new Gallery/Web Search dialog is
	 * built on each call.
	 */
	public void pickImage(View v) {
		new AlertDialog.Builder(this).setTitle("Select Image")
				.setItems(new String[]{"Gallery", "Web Search"}, new ImagePickerClickListener(this)).show();
	}

	/**
	 * Lists every activity that answers the crop intent as one AppEntry, each with its own copy of
	 * the intent fixed to that app's component. AppLaunchClickListener gets the same list, so a
	 * row index maps to its entry. With no matching app, the dialog has no rows.
	 */
	private void showCropChooser(Uri src) {
		Intent crop = new Intent("com.android.camera.action.CROP");
		crop.setDataAndType(src, "image/*");
		crop.putExtra("return-data", true);
		ArrayList entries = new ArrayList();
		List<ResolveInfo> apps = getPackageManager().queryIntentActivities(crop, 0);
		for (ResolveInfo info : apps) {
			AppEntry entry = new AppEntry(this);
			entry.label = info.loadLabel(getPackageManager());
			entry.icon = info.loadIcon(getPackageManager());
			entry.intent = new Intent(crop);
			entry.intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
			entries.add(entry);
		}
		AlertDialog chooser = new AlertDialog.Builder(this).setTitle("Choose Crop App")
				.setAdapter(new AppListAdapter(this, this, entries), new AppLaunchClickListener(this, entries))
				.create();
		chooser.setOnCancelListener(new MUriCleanupCancelListener(this));
		chooser.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result ends here for every request code, so a cancelled shot opens no
		// chooser.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 1) {
			// Request 1 crops the file at captureUri, and request 3 crops the Uri the result
			// Intent carries.
			showCropChooser(captureUri);
		} else if (requestCode == 3) {
			showCropChooser(data.getData());
		} else if (requestCode == 2) {
			// The cropped bitmap comes in the "data" extra because return-data was requested.
			canvasLayout.addView(new StickerView(this, (Bitmap) data.getExtras().getParcelable("data")));
		} else if (requestCode == 1001) {
			// MainMyActivity.selectedUrl is a static field, read when the result arrives.
			new ImageLoadTask(this, null).execute(new String[]{MainMyActivity.selectedUrl});
		}
	}

	@Override
	public StickerView getStickerAt(float x, float y) {
		// Hit-testing is delegated to StickerHost.findSticker over canvasLayout's children.
		return StickerHost.findSticker(canvasLayout, x, y);
	}

	@Override
	public void setBGColor(int color) {
		canvasLayout.setBackgroundColor(color);
	}
}
