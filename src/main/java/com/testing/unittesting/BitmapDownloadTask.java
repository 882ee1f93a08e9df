/*
 * Downloads one image from a URL on a background thread. Back on the UI thread it shows the image
 * in the given ImageView and marks the owning StickoBox as loaded.
 */
package com.testing.unittesting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {
	
	final StickoBox box;
	ImageView imageView;

	public BitmapDownloadTask(StickoBox box, ImageView imageView) {
		super();
		this.box = box;
		this.imageView = imageView;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		String link = params[0];
		return downloadBitmap(link);
	}

	/**
	 * Any exception while opening or decoding the stream is logged and yields null. decodeStream
	 * also returns null for data it cannot decode.
	 */
	protected Bitmap downloadBitmap(String link) {
		Bitmap bitmap = null;
		try {
			URL url = new URL(link);
			InputStream input = url.openStream();
			bitmap = BitmapFactory.decodeStream(input);
			input.close();
		} catch (Exception e) {
			Log.e("Error", "" + e.getMessage());
			e.printStackTrace();
		}
		return bitmap;
	}

	// Once the image is downloaded, associates it to the imageView
	@Override
	protected void onPostExecute(Bitmap result) {
		displayBitmap(result);
	}

	protected void displayBitmap(Bitmap bitmap) {
		// A null result leaves imageLoaded false, so a later StickoBox.setImageBitmap call starts
		// a new download.
		if (bitmap != null) {
			box.imageLoaded = true;
			imageView.setImageBitmap(bitmap);
		}

	}

}
