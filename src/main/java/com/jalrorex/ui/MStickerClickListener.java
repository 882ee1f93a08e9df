/*
 * Grid item handler that adds an asset image as a sticker: it takes the name at the tapped
 * position, decodes that asset, hides topPanel and adds a StickerView tagged with that name to
 * canvasLayout.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.ui.custom.TextAlign;

class MStickerClickListener implements AdapterView.OnItemClickListener {
    final MActivity activity;
    
    MStickerClickListener(MActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String emoji = activity.emojiAdapter.getNameAt(position);
        
        Bitmap input = TextAlign.decodeAssetBitmap(activity.context, "" + emoji);
        activity.topPanel.setVisibility(View.GONE);
        StickerView stickerView = new StickerView(activity, input);
        stickerView.textData = new StickerData(0, emoji);
        
        activity.canvasLayout.addView(stickerView);
    }
}
