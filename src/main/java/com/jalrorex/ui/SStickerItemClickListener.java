/*
 * Builds a sticker from the asset image named at the tapped position and hides altPanel. The
 * sticker is tagged with StickerData that keeps that name.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.ui.custom.TextAlign;

class SStickerItemClickListener implements AdapterView.OnItemClickListener {
    final SActivity activity;
    
    SStickerItemClickListener(SActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String emoji = activity.emojiAdapter.getNameAt(position);
        
        Bitmap input = TextAlign.decodeAssetBitmap(activity.context, "" + emoji);
        activity.altPanel.setVisibility(View.GONE);
        StickerView iv = new StickerView(activity, input);
        // textData stores the asset name on the sticker alongside its bitmap.
        iv.textData = new StickerData(0, emoji);
        activity.stickerContainer.addView(iv);
    }
}
