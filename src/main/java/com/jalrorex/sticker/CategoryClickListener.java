/*
 * Switches CategoryAdapter to the tapped section. A tap on the already selected position does
 * nothing. Otherwise it updates selected and installs the adapter for the section's type: a new
 * StickerAdapter for "meme_image", a new TextItemAdapter over emojis for "native_emoji", and for
 * anything else the shared currentAdapter, refilled through setNames, which also empties its
 * cache.
 */
package com.jalrorex.sticker;

import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.ui.custom.StickerAdapter;
import com.jalrorex.ui.custom.TextItemAdapter;

class CategoryClickListener implements AdapterView.OnItemClickListener {

	final CategoryAdapter adapter;

	CategoryClickListener(final CategoryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view,
			final int position, final long id) {

		System.out.println("onitemclick " + position);

		if (position != this.adapter.selected) {
			this.adapter.selected = position;
			System.out.println("onitemclick inside" + position);

			StickerSection section = (StickerSection) this.adapter.groupItems
					.get(this.adapter.selected);

			if (section.type.equals("meme_image")) {

				this.adapter.itemGrid.setAdapter(new StickerAdapter(
						this.adapter.context));

			} else if (section.type.equals("native_emoji")) {

				this.adapter.itemGrid.setAdapter(new TextItemAdapter(
						this.adapter.context,
						((StickerSection) this.adapter.groupItems
								.get(this.adapter.selected)).emojis));

			}

			else {

				this.adapter.currentAdapter
						.setNames(((StickerSection) this.adapter.groupItems
								.get(this.adapter.selected)).names);

				this.adapter.itemGrid.setAdapter(this.adapter.currentAdapter);

			}

			// Redraws the category grid so that getView moves the red highlight to the new
			// selection.
			this.adapter.notifyDataSetChanged();
		}

	}
}
