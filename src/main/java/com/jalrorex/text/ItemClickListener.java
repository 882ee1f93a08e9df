/*
 * Handles taps on grid cells. Outside suggest mode it snapshots the tapped cell into a bitmap,
 * copies the cell's bounds into the activity's shared result, and finishes the activity with
 * RESULT_OK so the caller can read the static fields. In suggest mode it instead rebuilds the grid
 * around the tapped phrase.
 */
package com.jalrorex.text;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final TextGridActivity activity;

	@Override
	public void onItemClick(AdapterView a, View v, int pos, long id) {

		// approve image;
		if (!activity.suggestMode) {
			v.setDrawingCacheEnabled(true);
			v.buildDrawingCache();
			Bitmap bmp = v.getDrawingCache();

			// The drawing-cache bitmap stays owned by the view and is replaced when the cache is
			// rebuilt, so a mutable copy is kept as the preview.
			activity.previewBitmap = bmp.copy(bmp.getConfig(), true);

			// The tag is the TextViewHolder that TextAdapter.getView attached to this cell.
			TextViewHolder tag = (TextViewHolder) v.getTag();
			tag.bounds.label = activity.action;
			activity.sharedResult.copyStyle(tag.bounds);
			System.out.println(tag.bounds.left + " hkbbb " + tag.bounds.bottom);
			activity.sharedResult.label = "new_fonts/nosifer.ttf";
			activity.sharedResult.defaultText = activity.action;

			activity.setResult(Activity.RESULT_OK);
			activity.finish();

		} else {
			activity.suggestMode = false;
			activity.adapter = new TextAdapter(activity, activity.adapter
					.getText(pos) + "", false);
			activity.gridView.setAdapter(activity.adapter);
		}
	}

	ItemClickListener(TextGridActivity activity) {
		this.activity = activity;
	}
}
