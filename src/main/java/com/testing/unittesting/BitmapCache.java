/*
 * Holds bitmaps in an LruCache whose capacity counts kilobytes, because each entry weighs its byte
 * count divided by 1024.
 */
package com.testing.unittesting;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapCache extends LruCache<String, Bitmap>{
    final MainMyActivity activity;

    BitmapCache(MainMyActivity activity, int cacheSize){
        super(cacheSize);
        this.activity = activity;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap){
               return bitmap.getByteCount()/1024;
    }
}
