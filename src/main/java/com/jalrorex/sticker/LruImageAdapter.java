/*
 * Grid adapter that shows one image per asset name, holding the bitmaps in a memory-bounded LRU
 * cache keyed by position. getView shows a cached bitmap or starts an ImageLoadTask, which decodes
 * the named asset and fills the cache. The static selectedBitmap carries a chosen sticker to the
 * next screen.
 */
package com.jalrorex.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

public class LruImageAdapter extends BaseAdapter {

	LruCache cache;
	Context context;

	private ArrayList names;

	public static Bitmap selectedBitmap;

	public String getNameAt(final int position) {
		return (String) this.names.get(position);
	}

	public void setNames(final ArrayList names) {
		this.names = names;
		this.notifyDataSetChanged();
		// The cache must be emptied because its keys are positions, not names, so old bitmaps
		// would otherwise appear at positions that now hold other names. It is also replaced, so
		// tasks still loading the old names fill the old cache, not this one.
		this.cache.evictAll();
		this.cache = new BitmapLruCache(this, this.cache.maxSize());
	}

	public LruImageAdapter(final Context context, final ArrayList names) {
		this.context = context;
		this.names = names;

		// max memory in KB
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024L);

		// Uses one eighth of the heap limit, in KB to match BitmapLruCache's sizeOf. A 64 MB limit
		// is 65536 KB, which gives an 8192 KB cache.
		final int cacheSize = maxMemory / 8;

		this.cache = new BitmapLruCache(this, cacheSize);
	}

	@Override
	public int getCount() {
		return this.names.size();
	}

	@Override
	public Object getItem(final int position) {
		return this.getNameAt(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {

		if (convertView == null) {

			final LayoutInflater li = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Recycled cells keep their old state, so the text and image visibility are reset on
			// every call.
			convertView = li.inflate(R.layout.duggu_s_item, null);
		}

		String name = (String) this.names.get(position);

		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.m_image);

		TextView textView = (TextView) convertView.findViewById(R.id.m_text);
		textView.setVisibility(View.GONE);
		imageView.setVisibility(View.VISIBLE);

		// The key is the int position boxed to Integer, the same key that ImageLoadTask puts.
		if (this.cache.get(position) == null) {
			new ImageLoadTask(LruImageAdapter.this, imageView, name, position)
					.execute(new String[] { "" });
		} else {

			// A task still loading for this cell's earlier position must not replace this bitmap.
			imageView.setTag(null);
			imageView.setImageBitmap((Bitmap) this.cache.get(position));
		}

		return convertView;

	}

}
