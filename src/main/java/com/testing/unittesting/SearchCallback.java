/*
 * Handles one page of search JSON. It counts the response and ignores it if the grid has since
 * been given another adapter. Otherwise it reads responseData.results, turns each entry's tbUrl
 * and url into an ImageResult, and requests the thumbnail with an ImageCallback. A null body or
 * malformed JSON hides the progress bar, while a successful parse leaves hiding it to the first
 * ImageCallback.
 */
package com.testing.unittesting;

import android.graphics.Bitmap;
import android.view.View;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchCallback extends AjaxCallback<JSONObject>{

    final MainMyActivity activity;
    private final AQuery loader;
    private final ImageAdapter adapter;

    SearchCallback(MainMyActivity activity, ImageAdapter adapter, AQuery loader){
        this.activity = activity;    
        this.adapter = adapter;
        this.loader = loader;
    }

     @Override
     public void callback(String url, JSONObject json, AjaxStatus status) {
          // The response is counted before the adapter check, so superseded searches still raise
          // requestCount.
          activity.requestCount ++ ;
          if(activity.isCurrentAdapter(adapter)) {
               if(json != null){
                    try {
                         JSONObject responseData = json.getJSONObject("responseData");

                         System.out.println(" responseData " + responseData);
                         JSONArray results = responseData.getJSONArray("results");

                         for (int i = 0; i < results.length(); i++) {
                              ImageResult imageResult = new ImageResult();

                              // getString throws JSONException when a key is missing, which ends
                              // the loop for the rest of this page.
                              imageResult.thumbUrl = results.getJSONObject(i).getString("tbUrl");
                              imageResult.url = results.getJSONObject(i).getString("url");

                              //Limit the number of thumbnails to load
                              if(i < 50){
                                   // Only entries below index 50 in this response get a thumbnail
                                   // request.
                                   loader.ajax(imageResult.thumbUrl, Bitmap.class, new ImageCallback(this, adapter, imageResult));
                              }

                         }
                    } catch (JSONException e) {
                         activity.progressBar.setVisibility(View.GONE);
                    }
               } else {
                    activity.progressBar.setVisibility(View.GONE);
               }
        }
     }
}
