/*
 * Turns an item tap in CategoryAdapter's itemGrid into a bitmap and opens SActivity. For a
 * "native_emoji" section it renders the cell's text view into its drawing cache and copies the
 * result. For "meme_image" it decodes the tapped cell's drawable id. Otherwise it decodes the
 * asset whose name is at the tapped position in the selected
 * section's names. The bitmap is stored in both LruImageAdapter.selectedBitmap and
 * MActivity.selectedBitmap before startActivity.
 */
package com.jalrorex.sticker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalrorex.ui.MActivity;
import com.jalrorex.ui.SActivity;
import com.jalrorex.ui.custom.TextAlign;

import stikakaotalks.stickers.R;

class StickerItemClickListener implements AdapterView.OnItemClickListener {

	final CategoryAdapter adapter;

	StickerItemClickListener(final CategoryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view,
			final int position, final long id) {

		Bitmap bitmap=null;
		if (((StickerSection) this.adapter.groupItems
				.get(this.adapter.selected)).type
				.equals("native_emoji")) {

			TextView textView = (TextView) view
					.findViewById(R.id.my_textview);
			textView.setDrawingCacheEnabled(true);
			textView.buildDrawingCache();
			Bitmap b = textView.getDrawingCache();

			// A mutable copy is taken because the drawing cache belongs to the view.
			bitmap = b.copy(b.getConfig(), true);

			

		} else if (((StickerSection) this.adapter.groupItems
				.get(this.adapter.selected)).type.equals("meme_image")) {

			bitmap = BitmapFactory.decodeResource(this.adapter.context.getResources(),
					(Integer) parent.getItemAtPosition(position));

		} else {

			bitmap = TextAlign
					.decodeAssetBitmap(

					this.adapter.context,
							(String) ((StickerSection) this.adapter.groupItems
									.get(this.adapter.selected)).names
									.get(position));

			
		}

		// setClass below makes the intent explicit, so the empty action string plays no part in
		// choosing the target.
		Intent intent = new Intent("");

		intent.setClass(this.adapter.context, SActivity.class);

		LruImageAdapter.selectedBitmap = bitmap;
		
		MActivity.selectedBitmap=LruImageAdapter.selectedBitmap;

		this.adapter.context.startActivity(intent);
	}
}
