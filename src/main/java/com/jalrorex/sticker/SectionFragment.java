/*
 * Builds one page of SampleSGridActivity as a three-column grid. It reads the section_number
 * argument, looks up that section in the static SampleSGridActivity.categories list, and wraps
 * each of its names in a StickerItem for a new StickerGridAdapter with its own empty bitmap cache.
 */
package com.jalrorex.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;

/** One page of SampleSGridActivity: a grid of its section's stickers. */
public class SectionFragment extends android.support.v4.app.Fragment {

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
		// Requires arguments holding a section_number that is a valid index into categories.
		int n = getArguments().getInt("section_number");
		GridView grid = new GridView(getActivity());
		grid.setNumColumns(3);
		StickerGridAdapter a = new StickerGridAdapter();
		a.context = getActivity();
		a.bitmapCache = new HashMap();
		a.items = new ArrayList();
		ArrayList names = ((StickerSection) SampleSGridActivity.categories.get(n)).names;
		for (int i = 0; i < names.size(); i++) {
			StickerItem item = new StickerItem();
			item.assetName = (String) names.get(i);
			a.items.add(item);
		}
		grid.setAdapter(a);
		return grid;
	}
}
