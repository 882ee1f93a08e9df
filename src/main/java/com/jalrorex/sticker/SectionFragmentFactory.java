/*
 * Creates the pages of SGridActivity from arguments. newInstance stores the pack index, the page
 * position and the whole pack list in a Bundle, and onCreateView reads them back to fill the
 * sticker_page layout. Page 0 hides the category grid and lists the pack titles in the item grid.
 * Any other page gives a CategoryAdapter both grids, the chosen pack and the group index
 * position-1.
 */
package com.jalrorex.sticker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

/**One page of SGridActivity: page 0 lists the packs, page k shows group k-1 of the pack*/
public class SectionFragmentFactory extends Fragment {

	public static Fragment newInstance(final int packIndex, final int position,
			final ArrayList packs) {
		final SectionFragmentFactory fragment = new SectionFragmentFactory();
		final Bundle args = new Bundle();
		args.putInt("pack_index", packIndex);
		args.putInt("position", position);
		// Stored with putSerializable, so the list and every StickerPack in it must be
		// Serializable.
		args.putSerializable("packs", packs);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.sticker_page, container, false);
		final GridView categoryGrid = (GridView) view.findViewById(R.id.category_grid);
		final GridView itemGrid = (GridView) view.findViewById(R.id.item_grid);
		final int position = this.getArguments().getInt("position");
		final ArrayList packs = (ArrayList) this.getArguments().getSerializable("packs");
		if (position == 0) {
			categoryGrid.setVisibility(View.GONE);
			final ArrayList<String> titles = new ArrayList<String>();
			for (int i = 0; i < packs.size(); i++) {
				titles.add(((StickerPack) packs.get(i)).title);
			}
			itemGrid.setAdapter(new ArrayAdapter<String>(this.getActivity(),
					android.R.layout.simple_list_item_1, titles));
			// Taps on a title go to SGridActivity.onItemClick with the pack's index. The cast
			// requires that activity as host.
			itemGrid.setOnItemClickListener((SGridActivity) this.getActivity());
		} else {
			// For example, page 3 shows group 2 of the pack at pack_index.
			categoryGrid.setAdapter(new CategoryAdapter(categoryGrid, itemGrid, this.getActivity(),
					(StickerPack) packs.get(this.getArguments().getInt("pack_index")), position - 1));
		}
		return view;
	}
}
