/*
 * Hosts a sticker canvas, a FrameLayout of StickerView children, and wires its buttons, dialogs,
 * grid and two handlers in onCreate. The listener and handler classes each receive this activity
 * and work on its package-private fields. Images arrive through onActivityResult. A camera shot
 * (request 1) or an image returned with a Uri (request 3) opens a chooser of the apps that answer
 * the crop intent. A bitmap returned under request 2 becomes a new StickerView. Request 1001 loads
 * MainMyActivity.selectedUrl in a CropImageLoadTask. getStickerAt and setBGColor serve StickerHost
 * for the sticker views.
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
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrorex.ui.custom.EmojiCatalog;
import com.jalrorex.ui.custom.StickerAdapter;
import com.jalrorex.ui.custom.TextItemAdapter;
import com.testing.unittesting.MainMyActivity;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

/** Make-your-own sticker editor: cropped photos, web images, text, emoji and meme stickers. */
public class CropActivity extends Activity implements StickerHost {

	/**
	 * Set by CropCameraCaptureClickListener just before the camera starts, and read back when
	 * request 1 returns.
	 */
	Uri imageCaptureUri;
	FrameLayout stickerContainer;
	ProgressBar progressBar;
	GridView cropList;
	TextItemAdapter cropAdapter;
	ListAdapter selectorAdapter;
	boolean listShown;
	TextView renderText;
	/**
	 * Text template whose content is set in onCreate and by CropTextInputDialogListener, which
	 * then messages textInputHandler.
	 */
	TempAdapterMain textView;
	StickerView currentSticker;
	View stickerOptions;
	TopAdapter stickerPreview;
	Dialog editDialog;
	EditText textInput;
	ImageView dialogPreview;
	View borderColorView, fillColorView;
	/**
	 * White border and red fill are the defaults passed to textView.setContent in onCreate.
	 */
	int borderColor = Color.WHITE;
	int fillColor = Color.RED;
	Handler editHandler, textInputHandler;
	Dialog inputDialog, sourceDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_main);
		stickerContainer = (FrameLayout) findViewById(R.id.sticker_container);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		cropList = (GridView) findViewById(R.id.crop_list);
		renderText = (TextView) findViewById(R.id.render_text);
		textView = (TempAdapterMain) findViewById(R.id.text_view);
		stickerOptions = findViewById(R.id.sticker_options);
		stickerPreview = (TopAdapter) findViewById(R.id.sticker_preview);
		// The crop grid starts on the weather emoji list, and taps go to CropItemClickListener.
		cropAdapter = new TextItemAdapter(this, EmojiCatalog.weatherEmojiList);
		selectorAdapter = new StickerAdapter(this);
		// Each handler is built with this activity, so messages handled later can reach its
		// fields.
		editHandler = new StickerUpdateHandler(this);
		textInputHandler = new StickerAddHandler(this);

		// The same EditText is given to inputDialog's OK listener and to the text button's
		// listener, so both work on one input.
		EditText inputEdit = new EditText(this);
		inputDialog = new AlertDialog.Builder(this).setTitle("Enter Text").setView(inputEdit)
				.setPositiveButton("OK", new CropTextInputDialogListener(this, inputEdit))
				.setNegativeButton("Cancel", new CropDialogNoOpListener(this)).create();
		sourceDialog = new AlertDialog.Builder(this).setTitle("Select Image")
				.setItems(new String[] { "Gallery", "Web Search" }, new PickSourceDialogListener(this)).create();
		// Built once and reused. Its child views are looked up in the dialog's layout, not the
		// activity's.
		editDialog = new Dialog(this);
		editDialog.setTitle("Edit Text");
		editDialog.setContentView(R.layout.crop_edit_dialog);
		dialogPreview = (ImageView) editDialog.findViewById(R.id.edit_preview);
		textInput = (EditText) editDialog.findViewById(R.id.edit_text);
		borderColorView = editDialog.findViewById(R.id.border_color);
		fillColorView = editDialog.findViewById(R.id.fill_color);
		borderColorView.setOnClickListener(new CropNoOpClickListener(this));
		fillColorView.setOnClickListener(new PlaceholderClickListener(this));
		editDialog.findViewById(R.id.btn_ok).setOnClickListener(new ConfirmClickListener(this));
		editDialog.findViewById(R.id.btn_cancel).setOnClickListener(new HideDialogClickListener(this));

		findViewById(R.id.btn_camera).setOnClickListener(new CropCameraCaptureClickListener(this));
		findViewById(R.id.btn_image).setOnClickListener(new GalleryPickClickListener(this));
		findViewById(R.id.btn_text).setOnClickListener(new CropClearTextClickListener(this, inputEdit));
		findViewById(R.id.btn_emoji).setOnClickListener(new CropShowListClickListener(this));
		findViewById(R.id.btn_stickers).setOnClickListener(new ShowSelectorClickListener(this));
		findViewById(R.id.btn_clear).setOnClickListener(new ClearImageClickListener(this));
		findViewById(R.id.btn_edit).setOnClickListener(new ShowEditDialogListener(this));
		cropList.setOnItemClickListener(new CropItemClickListener(this));

		// Starts the template empty, with the default border and fill colors.
		textView.setContent("", borderColor, fillColor);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any non-OK result is dropped for every request code, so a cancelled camera shot opens no
		// chooser.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 1 || requestCode == 3) {
			Intent crop = new Intent("com.android.camera.action.CROP");
			// Request 1 crops the file the camera wrote to imageCaptureUri. Request 3 crops the
			// Uri carried by the result Intent.
			crop.setDataAndType(requestCode == 1 ? imageCaptureUri : data.getData(), "image/*");
			crop.putExtra("return-data", true);
			ArrayList items = new ArrayList();
			// Each app that answers the crop intent becomes one ChooserItem. With no such app, the
			// dialog has no rows.
			for (ResolveInfo res : getPackageManager().queryIntentActivities(crop, 0)) {
				ChooserItem item = new ChooserItem(this);
				item.text = res.loadLabel(getPackageManager());
				item.icon = res.loadIcon(getPackageManager());
				// A fresh copy per item keeps one app's setComponent from changing the others'
				// intents.
				item.intent = new Intent(crop);
				item.intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
				items.add(item);
			}
			// ItemChooserDialogListener gets the same list, so a clicked row index maps to its
			// item.
			new AlertDialog.Builder(this).setTitle("Choose Crop App")
					.setAdapter(new ChooserAdapter(this, this, items), new ItemChooserDialogListener(this, items))
					.setOnCancelListener(new CancelTempFileListener(this)).show();
		} else if (requestCode == 2) {
			// The bitmap comes in the "data" extra because return-data was requested.
			stickerContainer.addView(new StickerView(this, (Bitmap) data.getExtras().getParcelable("data")));
		} else if (requestCode == 1001) {
			// MainMyActivity.selectedUrl is a static field, read when the result arrives.
			new CropImageLoadTask(this, null).execute(new String[] { MainMyActivity.selectedUrl });
		}
	}

	void clearImage() {
		// Removes every sticker. A color set by setBGColor stays.
		stickerContainer.removeAllViews();
	}

	/**
	 * Renders the view into a new ARGB_8888 bitmap of its current size. The view must be laid out,
	 * since a zero width or height makes createBitmap throw.
	 */
	Bitmap getBitmapFromView(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/**
	 * Hit-testing is delegated to StickerHost.findSticker over the container's children.
	 */
	public StickerView getStickerAt(float x, float y) {
		return StickerHost.findSticker(stickerContainer, x, y);
	}

	public void setBGColor(int color) {
		stickerContainer.setBackgroundColor(color);
	}
}
