/*
 * On a grid tap, renders the tapped cell into its drawing cache, hides the grid and hands a copy
 * of that bitmap to the grid's bitmapListener.
 */
package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {

	final CustomViewTextGrid grid;

	GridItemClickListener(final CustomViewTextGrid grid) {
		this.grid = grid;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap b = view.getDrawingCache();
		grid.setVisibility(View.GONE);
		// A mutable copy is passed because the drawing cache bitmap belongs to the view.
		grid.bitmapListener.onBitmapSelected(b.copy(b.getConfig(), true));
	}
}
