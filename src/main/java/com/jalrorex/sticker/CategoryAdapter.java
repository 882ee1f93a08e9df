/*
 * Drives a two-grid picker for one StickerGroup of a StickerPack: categoryGrid lists the group's
 * StickerSection entries, and itemGrid shows the contents of the selected one. The constructor
 * chooses the item adapter by the first section's type: StickerAdapter for "meme_image",
 * TextItemAdapter over emojis for "native_emoji", and an LruImageAdapter over names for anything
 * else. It then wires up StickerItemClickListener and CategoryClickListener. Those listeners read
 * and write selected, groupItems and currentAdapter directly, so a category tap moves the
 * highlight and an item tap reads the section at selected.
 */
package com.jalrorex.sticker;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrorex.ui.custom.StickerAdapter;
import com.jalrorex.ui.custom.EmojiCatalog;
import com.jalrorex.ui.custom.TextItemAdapter;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

public class CategoryAdapter extends BaseAdapter {

	/**
	 * Holds the whole pack, but only its item at the constructor's position is used.
	 */
	private StickerPack pack;

	ArrayList groupItems;

	Activity context;

	/**
	 * Index into groupItems of the highlighted section. It starts at 0 and is changed by
	 * CategoryClickListener when a different category is tapped.
	 */
	int selected = 0;
	/**
	 * Holds one code point per category cell, indexed by position in getView for "native_emoji"
	 * sections, so such sections need positions 0 to 3.
	 */
	private Integer[] emojiCodes = { 128526, // smile
			128143, // couple kissing
			128080, // open hands
			127867, // beer mugs

	};

	public GridView categoryGrid;
	public GridView itemGrid;

	public StickerSection getCategoryAt(final int position) {
		return (StickerSection) this.groupItems.get(position);
	}

	public CategoryAdapter(final GridView categoryGrid,
			final GridView itemGrid, final Activity context,
			final StickerPack pack, final int position) {

		this.categoryGrid = categoryGrid;
		this.itemGrid = itemGrid;
		this.pack = pack;
		// groupItems is the sections list of the chosen StickerGroup, so position must be a valid
		// index into the pack's items.
		this.groupItems = ((StickerGroup) this.pack.items.get(position)).sections;
		this.selected = 0;
		this.context = context;

		System.out.println("yes here ");

		this.itemGrid.setNumColumns(3);
		if (((StickerSection) this.groupItems.get(this.selected)).type
				.equals("meme_image")) {
			System.out.println("yes here 0");

			// currentAdapter is built in every branch, even when a different adapter is shown, so
			// that CategoryClickListener can later refill it through setNames.
			this.currentAdapter = new LruImageAdapter(context,
					((StickerSection) this.groupItems.get(this.selected)).names);
			this.itemGrid.setAdapter(new StickerAdapter(context));
		} else if (((StickerSection) this.groupItems.get(this.selected)).type
				.equals("native_emoji")) {

			System.out.println("yes here 1");

			this.currentAdapter = new LruImageAdapter(context,
					((StickerSection) this.groupItems.get(this.selected)).names);
			this.itemGrid.setAdapter(new TextItemAdapter(context,
					((StickerSection) this.groupItems.get(this.selected)).emojis));
			this.itemGrid.setNumColumns(3);
		} else {

			System.out.println("yes here 2");
			this.currentAdapter = new LruImageAdapter(context,
					((StickerSection) this.groupItems.get(this.selected)).names);
			this.itemGrid.setAdapter(this.currentAdapter);

		}

		this.itemGrid.setOnItemClickListener(new StickerItemClickListener(
				CategoryAdapter.this));

		this.categoryGrid.setOnItemClickListener(new CategoryClickListener(
				CategoryAdapter.this));

	}

	/**
	 * A single LruImageAdapter is reused for every image section: CategoryClickListener swaps its
	 * names rather than creating a new adapter.
	 */
	LruImageAdapter currentAdapter;

	@Override
	public int getCount() {
		return this.groupItems.size();
	}

	@Override
	public Object getItem(final int position) {
		return this.getCategoryAt(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {

		if (convertView == null) {

			final LayoutInflater li = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = li.inflate(R.layout.sticker_cat_top_bar_item, null);
		}

		// The background is reset to transparent first because cells are recycled; only the cell
		// at selected then gets the red highlight.
		convertView.setBackgroundColor(this.context.getResources().getColor(
				android.R.color.transparent));

		if (this.selected == position) {
			convertView.setBackgroundColor(this.context.getResources().getColor(
					android.R.color.holo_red_light));

		}
		StickerSection section = this.getCategoryAt(position);

		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.cat_icon);

		TextView textView = (TextView) convertView
				.findViewById(R.id.my_textview);

		RelativeLayout highlightLayout = (RelativeLayout) convertView
				.findViewById(R.id.highlight);

		// Image sections show their icon resource and hide the text. "native_emoji" sections hide
		// the image and show this position's code point as emoji text.
		if (!section.type.equals("native_emoji")) {

			imageView.setImageResource(section.iconRes);
			imageView.setVisibility(View.VISIBLE);
			textView.setVisibility(View.GONE);

		} else {

			imageView.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);
			textView.setText(EmojiCatalog
					.toEmojiString(this.emojiCodes[position]));

		}

		// Positions 0 to 3 each give the highlight layout its own color; other positions set no
		// color here.
		switch (position) {

		case 0:

			highlightLayout.setBackgroundColor(this.context.getResources().getColor(
					android.R.color.holo_green_light));

			break;
		case 1:

			highlightLayout.setBackgroundColor(this.context.getResources().getColor(
					android.R.color.holo_purple));

			break;
		case 2:

			highlightLayout.setBackgroundColor(this.context.getResources().getColor(
					android.R.color.holo_orange_light));
			break;
		case 3:

			highlightLayout.setBackgroundColor(this.context.getResources().getColor(
					android.R.color.holo_blue_light));
			break;
		}

		convertView.setId(position);
		return convertView;

	}

}
