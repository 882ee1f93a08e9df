/*
 * Runs on the UI thread after the delay set in TextAdapter.getView. It renders the holder's text
 * container into its drawing cache and shows that bitmap in place of the container and the
 * progress bar.
 */
package com.jalrorex.text;

import android.graphics.Bitmap;
import android.view.View;

class PreviewRunnable implements Runnable {
	final TextAdapter adapter;
	private final TextViewHolder holder;

	PreviewRunnable(TextAdapter adapter, TextViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	public void run() {
		holder.container.setDrawingCacheEnabled(true);
		holder.container.buildDrawingCache();
		Bitmap bmp = holder.container.getDrawingCache();

		// The cache is null when the container has not been drawn yet; the cell then keeps showing
		// its progress bar.
		if (bmp != null) {
			holder.imageView.setImageBitmap(bmp);

			holder.container.setVisibility(View.INVISIBLE);
			holder.imageView.setVisibility(View.VISIBLE);				
			holder.progressBar.setVisibility(View.INVISIBLE);
		}
	}
}
