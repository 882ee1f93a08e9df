/*
 * Same flow as DesiSItemClickListener, for MActivity. It hides the sticker panel, renders the
 * tapped item's emoji into renderText, snapshots it, and adds a copy as a StickerView, here to
 * canvasLayout.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import com.jalrorex.ui.custom.EmojiCatalog;

/**
 * Clicking on sticker list item.
 */
class MItemClickListener implements AdapterView.OnItemClickListener {

    final MActivity activity;

    MItemClickListener(final MActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent,
                            final View v,
                            final int position,
                            final long id) {
        activity.stickerPanel.setVisibility(View.GONE);
        // The adapter entry must be an Integer for this cast; it becomes the emoji text.
        activity.renderText.setText(EmojiCatalog.toEmojiString((Integer) activity.stickerAdapter.items.get(position)));
        activity.renderText.setDrawingCacheEnabled(true);
        activity.renderText.buildDrawingCache();
        Bitmap b = activity.renderText.getDrawingCache();
        // The mutable copy keeps the sticker's image after renderText's cache is rebuilt.
        Bitmap b2 = b.copy(b.getConfig(), true);
        StickerView s = new StickerView(activity, b2);
        activity.canvasLayout.addView(s);
    }
}
