/*
 * List adapter for the message catalog from EmojiCatalog.getMessageItems: each row shows an
 * entry's emoji codes joined into text, plus its message drawn by a TempAdapterMain in red at size
 * 20 with a white shadow. Each row gets its position as its view id and gets an
 * EmojiClickListener. MainActivity reads the static selectedEmoji and selectedMessage.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrorex.ui.TempAdapterMain;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

public class EmojiAdapter extends BaseAdapter {

	ArrayList items;
	Context context;
	public static String selectedEmoji;
	public static  String selectedMessage;
	public EmojiAdapter(Context c) {
		context = c;

		items = EmojiCatalog.getMessageItems();

	}
	

	public EmojiEntry getEntry(int pos) {
		return (EmojiEntry) items.get(pos);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int pos) {
		return getEntry(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View row, ViewGroup parent) {

		// Recycled rows are reused as they are; the text, id and listener are all set again below,
		// so nothing from the old entry shows through.
		if (row == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = mInflater.inflate(R.layout.duggu_sms_item, null);
		}

		EmojiEntry entry = (EmojiEntry) items.get(pos);
		TextView txt = (TextView) row.findViewById(R.id.textview);

		txt.setText(EmojiCatalog.joinEmojis(entry.emojiCodes));
		
		TempAdapterMain ta=(TempAdapterMain) row.findViewById(R.id.my_temp);
		ta.setSize(20);
		ta.setShadow(2,3,3,Color.WHITE);
		ta.setColor(Color.RED);
		ta.setText(entry.text);
		// the view id carries the position for the click listener
		row.setId(pos);
		row.setOnClickListener(new EmojiClickListener(this));
		return row;
	}
}
