/*
 * Fetches an image from a URL for an SActivity in the background. Back on the UI thread, it adds
 * the image to that activity's sticker container as a new StickerView. The progress bar becomes
 * visible when the task is constructed and is hidden once a result arrives, even a null one.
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

class ImageDownloadTask extends AsyncTask {
         final SActivity activity;

		public ImageDownloadTask(SActivity activity, ImageView bmImage) {
			super();
			this.activity = activity;
			activity.progressBar.setVisibility(View.VISIBLE);
		}
 
         /**
          * Only urls[0] is used, and any exception while opening or decoding is logged and returns
          * null.
          */
         protected Bitmap decodeBitmap(String... urls) {
          String url = urls[0];
          Bitmap bmp = null;
          try {
	      	  InputStream in = new URL(url).openStream();
	      	  bmp = BitmapFactory.decodeStream(in);
	      	  in.close();
          } 
          catch (Exception e) {
              Log.e("Error", "" + e.getMessage());
              e.printStackTrace();
          }
          return bmp;
     }

     protected void showBitmap(Bitmap bitmap) {
    	 activity.progressBar.setVisibility(View.GONE); 
    	 // Nothing is added when the bitmap is null.
    	 if (bitmap == null) {
    		 return;
    	 }
    	 StickerView sticker = new StickerView(activity, bitmap);
    	 System.out.println("crop from camera" + activity.stickerContainer.getChildCount());
         activity.stickerContainer.addView(sticker);
    }
 
         @Override
         protected Object doInBackground(Object... urls) {
             return decodeBitmap((String[])urls);
         }
 
         @Override
         protected void onPostExecute(Object result) { 
             showBitmap((Bitmap)result);
         }
 }
