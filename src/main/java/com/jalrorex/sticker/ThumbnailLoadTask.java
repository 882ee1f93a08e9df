/*
 * Loads one StickerGridAdapter thumbnail in the background. The constructor parses the name, which
 * is a position number as text, into the cache key, so a non-numeric name throws
 * NumberFormatException there. doInBackground decodes the asset on a worker thread. onPostExecute
 * then caches a non-null result on the UI thread, where getView reads the cache, and sets it on the
 * target ImageView unless the cell now shows another position. It does nothing if decoding
 * returned null.
 */
package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.jalrorex.ui.custom.TextAlign;

public class ThumbnailLoadTask extends AsyncTask {

	int key;
	ImageView target;
	String name;
	final StickerGridAdapter adapter;

	public ThumbnailLoadTask(final StickerGridAdapter adapter,
			ImageView target, String name) {
		this.adapter = adapter;
		this.target = target;
		this.name = name;
		key = Integer.parseInt(this.name);
	}

	protected Bitmap loadBitmap(String... params) {

		
		System.out.println("name is"+name);
		
		Bitmap bitmap = TextAlign.decodeAssetBitmap(adapter.context,
				name + "");
		
		System.out.println(bitmap+"name is"+name);

		return bitmap;
	}

	protected void showBitmap(Bitmap bitmap) {

		if (bitmap != null) {

			adapter.bitmapCache.put(key, bitmap);
			if (target.getTag().equals(key)) {

				target.setImageBitmap(bitmap);

			}
		}

	}

	@Override
	protected Object doInBackground(Object... arg0) {

		// The params array is passed along, but loadBitmap reads only the fields.
		return loadBitmap((String[]) arg0);

	}

	@Override
	protected void onPostExecute(Object result) {

		showBitmap((Bitmap) result);

	}
}
