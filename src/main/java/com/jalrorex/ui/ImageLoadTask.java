/*
 * Downloads an image from a URL and adds it to the activity's canvas as a new StickerView.
 * doInBackground runs loadImage off the UI thread, and onPostExecute hands the result to
 * showLoadedBitmap on the UI thread. The loading view is shown from construction until the result
 * arrives.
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

class ImageLoadTask extends AsyncTask {
    final MActivity activity;
    /**
     * The loading view appears as soon as the task is created, before execute is called.
     */
    public ImageLoadTask(MActivity activity, ImageView imageView) {this.activity = activity;activity.loadingView.setVisibility(View.VISIBLE);}

    /**
     * Only params[0] is read. Any failure to open or decode the stream is logged and results in
     * null.
     */
    protected Bitmap loadImage(String... params) {
        String url = params[0];
        Bitmap input = null;
        try {
            InputStream in = new URL(url).openStream();
            input = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception ex) {
            Log.e("Error", "" + ex.getMessage());
            ex.printStackTrace();
        }

        return input;
    }

    protected void showLoadedBitmap(Bitmap bmp) {
        // The loading view is hidden before the null check, so it disappears even when the
        // download failed.
        activity.loadingView.setVisibility(View.GONE);
        if (bmp == null) {
            return;
        }
        StickerView sv = new StickerView(activity, bmp);
        System.out.println("crop from camera" + activity.canvasLayout.getChildCount());
        activity.canvasLayout.addView(sv);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadImage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showLoadedBitmap((Bitmap) result);
    }
}
