/*
 * Loads one LruImageAdapter cell in the background. onPreExecute first clears the target so a
 * recycled cell does not show its previous image while loading, and tags it with this task.
 * doInBackground decodes the asset named by name and caches a non-null result under position, in
 * the cache the adapter held when the task was made (setNames replaces it). onPostExecute sets the
 * bitmap on the UI thread, and skips it when null or when the cell has since been bound again.
 */
package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import com.jalrorex.ui.custom.TextAlign;

public class ImageLoadTask extends AsyncTask {

	int position;
	ImageView target;
	String name;
	final LruImageAdapter owner;
	final LruCache cache;

	public ImageLoadTask(final LruImageAdapter owner, final ImageView target,
			final String name, final int position) {
		this.owner = owner;
		this.target = target;
		this.name = name;
		this.position = position;
		this.cache = owner.cache;
	}

	protected Bitmap loadBitmap(final String... params) {

		final Bitmap bitmap = TextAlign.decodeAssetBitmap(this.owner.context,
				this.name + "");

		if (bitmap != null) {

			this.cache.put(this.position, bitmap);
		}
		return bitmap;
	}

	protected void showBitmap(final Bitmap bitmap) {

		if (bitmap != null) {

			if (this.target.getTag() == this) {

				this.target.setImageBitmap(bitmap);

			}
		}

	}

	@Override
	protected Object doInBackground(final Object... arg0) {

		return this.loadBitmap((String[]) arg0);

	}

	@Override
	protected void onPostExecute(final Object result) {

		this.showBitmap((Bitmap) result);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.target.setImageBitmap(null);
		this.target.setTag(this);
	}

}
