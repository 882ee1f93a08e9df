/*
 * Receives a downloaded thumbnail, but acts only while the adapter it was made for is still the
 * grid's adapter. It then caches the bitmap under its URL, hides the progress bar, adds the result
 * to the grid and redraws it.
 */
package com.testing.unittesting;

import android.graphics.Bitmap;
import android.view.View;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

class ImageCallback extends AjaxCallback<Bitmap>{

    final SearchCallback parent;
    private final ImageAdapter adapter;
    private final ImageResult result;

    ImageCallback(SearchCallback parent, ImageAdapter adapter, ImageResult result){
        this.parent = parent;
        this.adapter = adapter;
        this.result = result;
    }

    @Override
        public void callback(String url, Bitmap image, AjaxStatus status) {

            if(parent.activity.isCurrentAdapter(adapter)){
            parent.activity.progressBar.setVisibility(View.GONE);
            // The key is the requested URL, which is the result's thumbUrl, the same key
            // ImageAdapter.getView reads.
            parent.activity.cache.put(url, image);
            parent.activity.adapter.addItem(result);
            parent.activity.gridView.invalidateViews();

            }
        }
}
