/*
 * Fetches an image off the main thread and places it as a sticker. The constructor shows the
 * progress view and doInBackground decodes the stream at the first URL. onPostExecute, on the main
 * thread, hides the progress view and adds a StickerView if decoding succeeded.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image from a URL and adds it as a sticker.
 */
class UrlBitmapTask extends AsyncTask {

    final DesiSActivity activity;

    public UrlBitmapTask(final DesiSActivity activity, final ImageView bmImage) {
        this.activity = activity;
        // Shows the progress view at once, so the task must be created on the main thread.
        activity.progressView.setVisibility(View.VISIBLE);
    }

    protected Bitmap loadBitmap(final String... urls) {
        String url = urls[0];
        Bitmap bitmap = null;
        try {
            InputStream in = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            Log.e("Error", "" + e.getMessage());
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void showBitmap(final Bitmap result) {
        // Progress is hidden before the null check, so it also goes away after a failure.
        activity.progressView.setVisibility(View.GONE);
        if (result == null) {
            return;
        }
        StickerView s = new StickerView(activity, result);
        System.out.println("crop from camera"+activity.stickerContainer.getChildCount());
        activity.stickerContainer.addView(s);
    }

    @Override
    protected Object doInBackground(final Object... urls) {
        return loadBitmap((String[]) urls);
    }

    @Override
    protected void onPostExecute(final Object result) {
        showBitmap((Bitmap) result);
    }
}
