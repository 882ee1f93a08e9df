/*
 * Sets up an editor whose base image is the static StickerGridAdapter.selectedBitmap, with a
 * FrameLayout of StickerView children over it and panels for a preview and emoji. onCreate wires
 * the buttons, two dialogs and two handlers, sets the template to "TOP TEXT", and posts message
 * 1002 to stickerHandler after 500 ms. onActivityResult sends camera (1) and picked (3) images to
 * showCropChooser, adds a returned bitmap (2) as a sticker, and loads MainMyActivity.selectedUrl
 * with baseImage as the task's view (1001). The listener classes each receive this activity and
 * use its package-private fields.
 */
package com.jalrorex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrorex.sticker.StickerGridAdapter;
import com.jalrorex.ui.custom.EmojiCatalog;
import com.jalrorex.ui.custom.TextItemAdapter;
import com.testing.unittesting.MainMyActivity;

import java.util.ArrayList;
import java.util.List;

import stikakaotalks.stickers.R;

/** Editor of a picked sticker: top and bottom captions, text, emoji and picture stickers. */
public class DesiSActivity extends Activity implements StickerHost {

	Dialog styleDialog;
	EditText styleTextInput;
	TempAdapterMain textTemplate;
	int borderColor = Color.WHITE;
	int fillColor = Color.RED;
	Handler stickerHandler;
	Handler updateHandler;
	StickerView currentSticker;
	FrameLayout stickerContainer;
	ImageView baseImage;
	View previewPanel;
	TopAdapter topPreview;
	View stickerPanel;
	TextItemAdapter stickerAdapter;
	TextView renderText;
	/**
	 * Read when request 1 returns, as the file to crop.
	 */
	Uri captureUri;
	View progressView;
	Dialog pickImageDialog;
	private boolean mode;

	@Override
	protected void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.desi_s);
		textTemplate = (TempAdapterMain) findViewById(R.id.text_template);
		renderText = (TextView) findViewById(R.id.render_text);
		stickerContainer = (FrameLayout) findViewById(R.id.sticker_container);
		baseImage = (ImageView) findViewById(R.id.base_image);
		progressView = findViewById(R.id.progress_view);
		previewPanel = findViewById(R.id.preview_panel);
		topPreview = (TopAdapter) findViewById(R.id.top_preview);
		stickerPanel = findViewById(R.id.sticker_panel);

		// The emoji grid starts on the love emoji list, and taps go to DesiSItemClickListener.
		stickerAdapter = new TextItemAdapter(this, EmojiCatalog.loveEmojiList);
		GridView grid = (GridView) findViewById(R.id.sticker_grid);
		grid.setAdapter(stickerAdapter);
		grid.setOnItemClickListener(new DesiSItemClickListener(this));

		stickerHandler = new StickerMessageHandler(this);
		updateHandler = new PreviewUpdateHandler(this);

		// Inflated with a null parent because it becomes the AlertDialog's view.
		View dialogView = getLayoutInflater().inflate(R.layout.desi_text_dialog, null);
		styleTextInput = (EditText) dialogView.findViewById(R.id.style_text_input);
		dialogView.findViewById(R.id.btn_apply).setOnClickListener(new ApplyTextClickListener(this));
		dialogView.findViewById(R.id.btn_close).setOnClickListener(new HideClickListener(this));
		styleDialog = new AlertDialog.Builder(this).setTitle("Enter Text").setView(dialogView)
				.setPositiveButton("OK", new TextInputDialogListener(this, styleTextInput))
				.setNegativeButton("Cancel", new DesiSDialogNoOpListener(this)).create();
		pickImageDialog = new AlertDialog.Builder(this).setTitle("Select Image")
				.setItems(new String[] { "Gallery", "Web Search" }, new PickImageDialogListener(this)).create();

		// The text button's listener and the dialog's OK listener are given the same EditText.
		findViewById(R.id.btn_text).setOnClickListener(new ClearTextClickListener(this, styleTextInput));
		findViewById(R.id.btn_emoji).setOnClickListener(new ShowViewClickListener(this));
		findViewById(R.id.btn_image).setOnClickListener(new PickImageMenuClickListener(this));
		findViewById(R.id.btn_camera).setOnClickListener(new CameraCaptureClickListener(this));
		previewPanel.setOnClickListener(new NoOpSecondClickListener(this));
		findViewById(R.id.btn_clear_preview).setOnClickListener(new ClearPreviewClickListener(this));
		stickerPanel.setOnClickListener(new NoOpClickListener(this));

		// StickerGridAdapter.selectedBitmap must be set before this activity starts. It is read
		// once, here.
		baseImage.setImageBitmap(StickerGridAdapter.selectedBitmap);
		textTemplate.setContent("TOP TEXT", borderColor, fillColor);
		stickerHandler.sendEmptyMessageDelayed(1002, 500);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result ends here for every request code.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case 1:
			// Request 1 crops the file at captureUri, and request 3 crops the Uri the result
			// Intent carries.
			showCropChooser(captureUri);
			break;
		case 3:
			showCropChooser(data.getData());
			break;
		case 2:
			// The cropped bitmap arrives in the "data" extra because return-data was requested.
			stickerContainer.addView(new StickerView(this, (Bitmap) data.getExtras().getParcelable("data")));
			break;
		case 1001:
			// The task is handed baseImage along with the URL read from the static field.
			new UrlBitmapTask(this, baseImage).execute(new String[] { MainMyActivity.selectedUrl });
			break;
		}
	}

	/**
	 * Lists every activity that answers the crop intent as one ShareTarget, each with its own copy
	 * of the intent fixed to that app's component. ActionChooserDialogListener gets the same list,
	 * so a row index maps to its target. With no matching app, the dialog has no rows.
	 */
	private void showCropChooser(final Uri src) {
		Intent crop = new Intent("com.android.camera.action.CROP");
		crop.setDataAndType(src, "image/*");
		crop.putExtra("return-data", true);
		ArrayList targets = new ArrayList();
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(crop, 0);
		for (ResolveInfo res : list) {
			ShareTarget t = new ShareTarget(this);
			t.label = res.loadLabel(getPackageManager());
			t.icon = res.loadIcon(getPackageManager());
			t.intent = new Intent(crop);
			t.intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
			targets.add(t);
		}
		new AlertDialog.Builder(this).setTitle("Choose Crop App")
				.setAdapter(new ShareTargetAdapter(this, this, targets), new ActionChooserDialogListener(this, targets))
				.setOnCancelListener(new TempFileCancelListener(this)).show();
	}

	/**
	 * Draws the view into a new ARGB_8888 bitmap of its current size. A zero-size view makes
	 * createBitmap throw.
	 */
	Bitmap captureBitmap(final View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	void clearPreview() {
		// Only hides the panel. Its content is kept.
		previewPanel.setVisibility(View.GONE);
	}

	void setMode(final boolean m) {
		mode = m;
	}

	@Override
	public StickerView getStickerAt(final float x, final float y) {
		// Hit-testing is delegated to StickerHost.findSticker over the sticker container's
		// children.
		return StickerHost.findSticker(stickerContainer, x, y);
	}

	@Override
	public void setBGColor(final int color) {
		stickerContainer.setBackgroundColor(color);
	}
}
