/*
 * Turns a tapped emoji into a sticker. It puts the emoji text into emojiText, renders that view
 * through its drawing cache, and adds a mutable copy of the rendered bitmap to stickerContainer.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import com.jalrorex.ui.custom.EmojiCatalog;

class SStickerClickListener implements AdapterView.OnItemClickListener {
    final SActivity activity;
    
    SStickerClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.textPanel.setVisibility(View.GONE);
        activity.emojiText.setText(EmojiCatalog.toEmojiString((Integer) activity.emojiCatalog.items.get(position)));
        // Enabling and building the cache makes getDrawingCache return the view as currently
        // rendered.
        activity.emojiText.setDrawingCacheEnabled(true);
        activity.emojiText.buildDrawingCache();
        Bitmap b = activity.emojiText.getDrawingCache();
        // The cache belongs to emojiText and is rebuilt on later renders, so the sticker needs its
        // own copy.
        Bitmap bitmap = b.copy(b.getConfig(), true);
        StickerView iv = new StickerView(activity, bitmap);
        activity.stickerContainer.addView(iv);
    }
}
