/*
 * Grid adapter that turns each Integer in items into a one-emoji cell through
 * EmojiCatalog.toEmojiString. The caller's list is kept by reference, not copied, so changes made
 * to it show after notifyDataSetChanged.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

/**Grid adapter showing one emoji per Integer code point*/
public class TextItemAdapter extends BaseAdapter {

	Context context;
	/**
	 * Must hold only Integer values, because getView casts each entry and any other type throws
	 * ClassCastException.
	 */
	public ArrayList items;

	public TextItemAdapter(final Context c, final ArrayList codes) {
		this.context = c;
		this.items = codes;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(final int pos) {
		return this.items.get(pos);
	}

	@Override
	public long getItemId(final int pos) {
		return pos;
	}

	@Override
	public View getView(final int pos, View row, final ViewGroup parent) {
		// A recycled cell is reused, and its text is set again for every position.
		if (row == null) {
			LayoutInflater li = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = li.inflate(R.layout.emoji_cell, null);
		}
		TextView textView = (TextView) row.findViewById(R.id.my_textview);
		textView.setText(EmojiCatalog.toEmojiString((Integer) this.items.get(pos)));
		return row;
	}
}
