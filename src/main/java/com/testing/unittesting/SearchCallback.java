package com.testing.unittesting;

import android.graphics.Bitmap;

import com.a.a_2;
import com.a.b.c;
import com.a.b.d;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchCallback extends  c <JSONObject>{

    final MainMyActivity activity;
    private final a_2 loader;
    private final ImageAdapter adapter;

    SearchCallback(MainMyActivity activity, ImageAdapter adapter, a_2 loader){
        this.activity = activity;    
        this.adapter = adapter;
        this.loader = loader;
    }

     @Override
     public void a(String url, JSONObject json, d status) {
          activity.requestCount ++ ;
          if(activity.isCurrentAdapter(adapter)) {
               if(json != null){
                    try {
                         JSONObject responseData = json.getJSONObject("responseData");

                         System.out.println(" responseData " + responseData);
                         JSONArray results = responseData.getJSONArray("results");

                         for (int i = 0; i < results.length(); i++) {
                              ImageResult imageResult = new ImageResult();

                              imageResult.thumbUrl = results.getJSONObject(i).getString("tbUrl");
                              imageResult.url = results.getJSONObject(i).getString("url");

                              //Limit the number of thumbnails to load
                              if(i < 50){
                                   loader.a(imageResult.thumbUrl, Bitmap.class, new ImageCallback(this, adapter, imageResult));
                              }

                         }
                    } catch (JSONException e) {

                    }
               }
        }
     }
}
