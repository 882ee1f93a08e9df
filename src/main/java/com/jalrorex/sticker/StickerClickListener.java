/*
 * Opens the next screen for a tapped StickerGridAdapter cell, reading the position from the view
 * id. Id 0 opens CropActivity. Any other id decodes the asset named by that number into
 * StickerGridAdapter.selectedBitmap, records that item's assetName, and then opens DesiSActivity.
 */
package com.jalrorex.sticker;

import android.content.Intent;
import android.view.View;

import com.jalrorex.ui.CropActivity;
import com.jalrorex.ui.DesiSActivity;
import com.jalrorex.ui.custom.TextAlign;

class StickerClickListener implements View.OnClickListener {

	final StickerGridAdapter adapter;

	StickerClickListener(StickerGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (v.getId() == 0) {
			intent.setClass(adapter.context, CropActivity.class);
		} else {

			intent.setClass(adapter.context, DesiSActivity.class);
			StickerGridAdapter.selectedBitmap = TextAlign
					.decodeAssetBitmap(adapter.context, v.getId() + "");
			StickerGridAdapter.selectedName = ((StickerItem) adapter.items
					.get(v.getId())).assetName;
		}
		adapter.context.startActivity(intent);

	}

}
