/*
 * Sticker editor: onCreate binds the views and wires every button and grid to a listener holding
 * this activity, and stickers pile up as StickerView children of stickerContainer. A text sticker
 * takes two steps: addTextSticker sets textInput and posts 1001, then stickerHandler snapshots
 * textInput. Camera (1) and gallery (3) results go to a crop app chosen in a dialog, a crop result
 * (2) becomes a sticker, and 1001 starts a download of MainMyActivity.selectedUrl.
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
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrorex.drawing.DrawingTool;
import com.jalrorex.sticker.LruImageAdapter;
import com.jalrorex.ui.custom.EmojiCatalog;
import com.jalrorex.ui.custom.TextItemAdapter;
import com.jalrorex.utils.StickerManager;
import com.testing.unittesting.MainMyActivity;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

/** Sticker editor: text, emoji, bundled, drawn, camera, gallery and web stickers on one canvas. */
public class SActivity extends Activity implements StickerHost {

	Context context;
	FrameLayout stickerContainer;
	View headerView;
	/**
	 * View whose drawing becomes each text sticker's bitmap; its content is set before every
	 * capture.
	 */
	TempAdapterMain textInput;
	Handler stickerHandler;
	Handler copyHandler;
	/**
	 * The text sticker most recently added by stickerHandler.
	 */
	StickerView currentSticker;
	Dialog textDialog;
	EditText textField;
	EditText editField;
	/**
	 * Starting colors passed to textInput.setContent: white first, then red.
	 */
	int topColor = Color.WHITE;
	int bottomColor = Color.RED;
	/**
	 * Uri of the camera's output file, read when request code 1 returns as the image to crop.
	 */
	Uri captureUri;
	TopAdapter previewView;
	View hideSelectionView;
	ProgressBar progressBar;
	View textPanel;
	View altPanel;
	TextView emojiText;
	TextItemAdapter emojiCatalog;
	LruImageAdapter emojiAdapter;
	View drawingPanel;
	DrawingTool drawingTool;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_activity);

		headerView = findViewById(R.id.s_header);
		editField = (EditText) findViewById(R.id.edit_field);
		textInput = (TempAdapterMain) findViewById(R.id.text_input);
		emojiText = (TextView) findViewById(R.id.emoji_text);
		stickerContainer = (FrameLayout) findViewById(R.id.sticker_container);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		textPanel = findViewById(R.id.text_panel);
		altPanel = findViewById(R.id.alt_panel);
		drawingPanel = findViewById(R.id.drawing_panel);
		drawingTool = (DrawingTool) findViewById(R.id.drawing_tool);
		hideSelectionView = findViewById(R.id.options);
		previewView = (TopAdapter) findViewById(R.id.preview);
		context = this;
		// Gives textInput empty text and the default colors before anything is captured from it.
		textInput.setContent("", topColor, bottomColor);

		emojiCatalog = new TextItemAdapter(this, EmojiCatalog.natureEmojiList);
		emojiAdapter = new LruImageAdapter(this, StickerManager.getInstance(this).getHeartAndFlowerPaths());
		GridView emojiGrid = (GridView) findViewById(R.id.emoji_grid);
		emojiGrid.setAdapter(emojiCatalog);
		GridView stickerGrid = (GridView) findViewById(R.id.sticker_grid);
		stickerGrid.setAdapter(emojiAdapter);

		stickerHandler = new SStickerMessageHandler(this);
		copyHandler = new SSetBitmapHandler(this);

		// The text dialog carries two sets of actions: the inflated apply and dismiss buttons, and
		// the AlertDialog's own OK and Cancel buttons.
		View dialogView = getLayoutInflater().inflate(R.layout.s_text_dialog, null);
		textField = (EditText) dialogView.findViewById(R.id.text_field);
		dialogView.findViewById(R.id.btn_apply).setOnClickListener(new SApplyTextAllClickListener(this));
		dialogView.findViewById(R.id.btn_dismiss).setOnClickListener(new SDismissClickListener(this));
		textDialog = new AlertDialog.Builder(this).setTitle("Text").setView(dialogView)
				.setPositiveButton("OK", new STextInputOkListener(this, textField))
				.setNegativeButton("Cancel", new SEmptyDialogListener(this)).create();

		findViewById(R.id.btn_emoji).setOnClickListener(new SShowTextClickListener(this));
		findViewById(R.id.btn_sticker).setOnClickListener(new SShowAltClickListener(this));
		findViewById(R.id.btn_draw).setOnClickListener(new SShowDrawingClickListener(this));
		findViewById(R.id.btn_camera).setOnClickListener(new SCameraCaptureClickListener(this));
		findViewById(R.id.btn_add).setOnClickListener(new SApplyTextClickListener(this));
		findViewById(R.id.btn_new).setOnClickListener(new SClearTextClickListener(this));
		textPanel.setOnClickListener(new SEmptyClickListener(this));
		emojiGrid.setOnItemClickListener(new SStickerClickListener(this));
		altPanel.setOnClickListener(new SEmptySecondClickListener(this));
		stickerGrid.setOnItemClickListener(new SStickerItemClickListener(this));
		findViewById(R.id.btn_start).setOnClickListener(new SToggleDrawingClickListener(this));
		findViewById(R.id.btn_clear).setOnClickListener(new SClearCanvasClickListener(this));
		findViewById(R.id.btn_hide).setOnClickListener(new SHideSelectionClickListener(this));

		// A bitmap already held in the static LruImageAdapter.selectedBitmap becomes the first
		// sticker when the editor opens.
		if (LruImageAdapter.selectedBitmap != null) {
			stickerContainer.addView(new StickerView(this, LruImageAdapter.selectedBitmap));
		}
	}

	/**
	 * Offers Gallery and Web Search; SImagePickerClickListener receives the chosen index, 0 or 1.
	 */
	public void pickImage(View v) {
		new AlertDialog.Builder(this).setTitle("Select Image")
				.setItems(new String[] { "Gallery", "Web Search" }, new SImagePickerClickListener(this)).show();
	}

	public void editText(View v) {
		textDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are dropped for every request code.
		if (resultCode != RESULT_OK) return;
		// Codes 1 and 3 both send an image to a crop app: for 1 the camera's file through
		// captureUri, for 3 the Uri returned in data.
		if (requestCode == 1 || requestCode == 3) {
			Intent crop = new Intent("com.android.camera.action.CROP");
			crop.setDataAndType(requestCode == 1 ? captureUri : data.getData(), "image/*");
			// return-data asks the crop app to put the cropped image in its result extras.
			crop.putExtra("return-data", true);
			ArrayList items = new ArrayList();
			// One SelectorItem for each installed activity that answers the crop intent; with none
			// installed, the chooser opens with no entries.
			for (ResolveInfo res : getPackageManager().queryIntentActivities(crop, 0)) {
				SelectorItem item = new SelectorItem(this);
				item.text = res.loadLabel(getPackageManager());
				item.icon = res.loadIcon(getPackageManager());
				// Each item gets its own copy of the intent, so setting one item's component
				// leaves the others unchanged.
				item.intent = new Intent(crop);
				item.intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
				items.add(item);
			}
			new AlertDialog.Builder(this).setTitle("Choose Crop App")
					.setAdapter(new SelectorAdapter(this, this, items), new SAppLaunchClickListener(this, items))
					.setOnCancelListener(new SUriCleanupCancelListener(this)).show();
		} else if (requestCode == 2) {
			// Request code 2 carries the cropped bitmap as the "data" parcelable in its extras.
			stickerContainer.addView(new StickerView(this, (Bitmap) data.getExtras().getParcelable("data")));
		} else if (requestCode == 1001) {
			// Code 1001 passes MainMyActivity.selectedUrl to a new ImageDownloadTask.
			new ImageDownloadTask(this, null).execute(new String[] { MainMyActivity.selectedUrl });
		}
	}

	/**
	 * Sets the text now and lets stickerHandler's 1001 case capture it 500 ms later, after the new
	 * text has laid out.
	 */
	static void addTextSticker(SActivity a, String text) {
		a.textInput.setText(text);
		a.stickerHandler.sendEmptyMessageDelayed(1001, 500);
	}

	/**
	 * Draws v into a new ARGB_8888 bitmap of its current size: a 300x80 view gives 300x80 pixels
	 * at 4 bytes each, 96000 bytes. A zero width or height makes createBitmap throw.
	 */
	static Bitmap captureBitmap(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	void clearCanvas() {
		stickerContainer.removeAllViews();
	}

	/**
	 * Leaves the hit test to StickerHost.findSticker, searching stickerContainer, the parent of
	 * every sticker.
	 */
	public StickerView getStickerAt(float x, float y) {
		return StickerHost.findSticker(stickerContainer, x, y);
	}

	/**
	 * Colors the container behind the stickers, not the stickers themselves.
	 */
	public void setBGColor(int color) {
		stickerContainer.setBackgroundColor(color);
	}
}
