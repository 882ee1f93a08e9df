/*
 * Grid adapter over StickerItem entries in which cell 0 shows a text label and every other cell
 * shows a thumbnail. A thumbnail comes from bitmapCache by position, or is loaded in the
 * background by a ThumbnailLoadTask that fills the cache. Each cell stores its position as its
 * view id so that StickerClickListener can tell which sticker was tapped. The static
 * selectedBitmap and selectedName carry that choice onward.
 */
package com.jalrorex.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import stikakaotalks.stickers.R;

public class StickerGridAdapter extends BaseAdapter {

	/**
	 * Maps Integer position to Bitmap. ThumbnailLoadTask puts entries under an int key that
	 * autoboxes to the same Integer that get uses here.
	 */
	HashMap bitmapCache;

	ArrayList items;

	Activity context;

	public static Bitmap selectedBitmap;
	public static String selectedName;

	public StickerItem getStickerAt(final int position) {
		return (StickerItem) this.items.get(position);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(final int position) {
		return this.getStickerAt(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {

		// Recycled cells are reused as they are, which is why the text and image visibility are
		// reset below on every call.
		if (convertView == null) {

			final LayoutInflater li = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = li.inflate(R.layout.duggu_s_item, null);
		}

		StickerItem sticker = (StickerItem) this.items.get(position);

		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.m_image);

		TextView textView = (TextView) convertView.findViewById(R.id.m_text);
		textView.setVisibility(View.GONE);
		imageView.setVisibility(View.VISIBLE);
		// A load task still running for this cell's earlier position checks this tag and drops its
		// bitmap.
		imageView.setTag(position);

		// Position 0 is the text cell. Its image is made INVISIBLE, which keeps its space, and no
		// load is started.
		if (position != 0) {

			if (bitmapCache.get(position) == null) {
				// The task receives the position as text: position 7 loads asset "7" and caches it
				// under key 7. The cell is cleared until it arrives.
				imageView.setImageBitmap(null);
				new ThumbnailLoadTask(StickerGridAdapter.this, imageView,
						position + "").execute(new String[] { "" });
			} else {

				imageView.setImageBitmap((Bitmap) bitmapCache.get(position));
			}
		} else {

			textView.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.INVISIBLE);

		}

		// The view id doubles as the position for StickerClickListener.
		convertView.setId(position);

		convertView.setOnClickListener(new StickerClickListener(
				StickerGridAdapter.this));

		return convertView;

	}

}
