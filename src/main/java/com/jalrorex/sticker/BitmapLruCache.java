/*
 * LRU cache whose entries are weighed by bitmap size in KB, the same unit as the budget that
 * LruImageAdapter passes in.
 */
package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapLruCache extends LruCache {

	final LruImageAdapter owner;

	BitmapLruCache(final LruImageAdapter owner, final int size) {
		super(size);
		this.owner = owner;
	}

	@Override
	protected int sizeOf(final Object key, final Object value) {
		return this.sizeInKb((Integer) key, (Bitmap) value);
	}

	protected int sizeInKb(final Integer key, final Bitmap value) {

		// Integer division rounds down: a 100x100 ARGB_8888 bitmap is 40000 bytes, which counts as
		// 39 KB.
		return value.getByteCount()
				/ 1024;

	}
}
