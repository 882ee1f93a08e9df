package com.testing.unittesting;

import android.graphics.Bitmap;
import android.view.View;

import com.a.b.c;
import com.a.b.d;

class ImageCallback extends c<Bitmap>{

    final SearchCallback parent;
    private final ImageAdapter adapter;
    private final ImageResult result;

    ImageCallback(SearchCallback parent, ImageAdapter adapter, ImageResult result){
        this.parent = parent;
        this.adapter = adapter;
        this.result = result;
    }

    @Override
        public void a(String url, Bitmap image, d status) {

            if(parent.activity.isCurrentAdapter(adapter)){
            parent.activity.progressBar.setVisibility(View.GONE);
            parent.activity.cache.put(url, image);
            parent.activity.adapter.addItem(result);
            parent.activity.gridView.invalidateViews();

            }
        }
}
