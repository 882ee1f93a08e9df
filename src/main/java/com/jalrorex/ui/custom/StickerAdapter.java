/*
 * Serves one image row for each sticker drawable id from EmojiCatalog.getStickerResources, so the
 * count is fixed at 58. The item for a position is that position's drawable id, and the item id is
 * the position itself.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import stikakaotalks.stickers.R;

public class StickerAdapter extends BaseAdapter {

	Context context;
	private Integer[] stickerIds = EmojiCatalog.getStickerResources();

	public StickerAdapter(Context c) {
		context = c;
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException for any position outside 0 to 57.
	 */
	public Integer getStickerId(int pos) {
		return stickerIds[pos];
	}

	@Override
	public int getCount() {
		return stickerIds.length;
	}

	@Override
	public Object getItem(int pos) {
		return getStickerId(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View row, ViewGroup parent) {
		// Reuses a recycled row when one is passed in and inflates the layout only when row is
		// null.
		if (row == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = mInflater.inflate(R.layout.sticko_sms_item, null);
		}

		ImageView iv = (ImageView) row.findViewById(R.id.my_imageview);
		iv.setImageResource(stickerIds[pos]);

		// Sets the row id to its position on every bind, including recycled rows, so a click
		// handler can read the position back from the id.
		row.setId(pos);

		return row;
	}
}
