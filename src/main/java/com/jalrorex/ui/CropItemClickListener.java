/*
 * Adds a sticker to the crop screen when a list item is tapped. It hides the list, renders a
 * bitmap from either emoji text or the tapped row, and adds a copy as a new StickerView.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import com.jalrorex.ui.custom.EmojiCatalog;

/**
 * Clicking on sticker list item.
 */
class CropItemClickListener implements AdapterView.OnItemClickListener {

    final CropActivity activity;

    CropItemClickListener(final CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent,
                            final View v,
                            final int position,
                            final long id) {
        activity.cropList.setVisibility(View.GONE);
        Bitmap drawingCache;
        // listShown picks the source. True renders the adapter's Integer item as emoji into
        // renderText; false snapshots the tapped row view v itself.
        if (activity.listShown) {
            activity.renderText.setText(EmojiCatalog.toEmojiString((Integer) activity.cropAdapter.items.get(position)));
            activity.renderText.setDrawingCacheEnabled(true);
            activity.renderText.buildDrawingCache();
            drawingCache = activity.renderText.getDrawingCache();
        } else {
            v.setDrawingCacheEnabled(true);
            v.buildDrawingCache();
            drawingCache = v.getDrawingCache();
        }
        // The copy is mutable and separate from the view's drawing cache, which is replaced when
        // the view rebuilds it.
        Bitmap b = drawingCache.copy(drawingCache.getConfig(), true);
        StickerView s = new StickerView(activity, b);
        activity.stickerContainer.addView(s);
    }
}
