/*
 * Appends the emoji at the tapped grid position to selectedEmojis and redraws the emoji view.
 */
package com.jalrorex.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.ui.custom.EmojiCatalog;

class MainItemClickAddListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    
    MainItemClickAddListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The catalog stores each item as an Integer, which toEmojiString converts to the string
        // that is added, so position must index emojiCatalog.items.
        activity.selectedEmojis.add(EmojiCatalog.toEmojiString(
                (Integer) activity.emojiCatalog.items.get(position)));
        activity.refreshEmojiView();
    }
}
