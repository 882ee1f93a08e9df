/*
 * Runs an image search screen. A button click installs a fresh ImageAdapter on the grid and starts
 * a SearchTask, which calls search on a background thread to send six paged JSON requests through
 * AQuery. SearchCallback and ImageCallback then fill the shared cache and the adapter, dropping
 * responses whose adapter is no longer the grid's. Tapping a result stores its full URL in the
 * static selectedUrl, sets RESULT_OK and finishes the activity.
 */
package com.testing.unittesting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.LruCache;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.androidquery.AQuery;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import stikakaotalks.stickers.R;

public class MainMyActivity extends Activity implements AdapterView.OnItemClickListener{

    ProgressBar progressBar;
    GridView gridView;
    /**
     * Created on the first runQuery and shared by all later searches. ImageCallback writes into it
     * and ImageAdapter reads from it by thumbnail URL.
     */
    public LruCache cache;
    ImageAdapter adapter;

    private final String searchUrl = "https://ajax.googleapis.com/ajax/services/search/images?v=1.0&rsz=8";

    public static String selectedUrl;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_main);
          setTitle("Google Image Search");
          //Initialize the layouts
          gridView = (GridView)findViewById(R.id.grid_view);
          gridView.setOnItemClickListener(this);
          progressBar = (ProgressBar)findViewById(R.id.my_progress);
          progressBar.setVisibility(View.GONE);
     }

     /**
      * Reset by each search and incremented by every SearchCallback response, stale ones included.
      */
     int requestCount=0;

     @Override
     public boolean onCreateOptionsMenu(Menu menu) {
          return true;
     }

     @Override
     public void onItemClick(AdapterView parent, View view, int position, long id) {
          final ImageResult item = (ImageResult)adapter.getItem(position);
          selectedUrl = item.url;
          this.setResult(Activity.RESULT_OK);
          this.finish();
     }

     public void searchButtonClick(final View v){
                  EditText editText = (EditText)findViewById(R.id.search_input);
                  // A new adapter for each search makes isCurrentAdapter false for callbacks of
                  // earlier searches, so their late results are ignored.
                  adapter = new ImageAdapter(this);
                  gridView.setAdapter(adapter);
                  gridView.invalidateViews();
                  new SearchTask(this, progressBar).execute(editText.getText().toString());
                  InputMethodManager imm = (InputMethodManager)getSystemService(
                    Context.INPUT_METHOD_SERVICE);
                  imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); 
                  
     }



     protected void search(String query) {
          requestCount=0;

          //Request six pages of eight results each for this query
          for(int i=0; i<6; i++){
               try {
                    // The base URL can be overridden by the "search_url" default shared
                    // preference. The start parameter steps through 0, 8, ..., 40 to page through
                    // the results.
                    String q = android.preference.PreferenceManager.getDefaultSharedPreferences(this).getString("search_url", searchUrl) + "&q="
                              + URLEncoder.encode(query, "UTF-8")  + "&start="+i*8;
                              runQuery(q, adapter);
                    } catch (UnsupportedEncodingException e) {
               }       
          }
    }


    protected void runQuery(String q, ImageAdapter adapter){
          // maxMemory is in bytes, so max and cacheSize are in kilobytes, matching
          // BitmapCache.sizeOf. A 64 MB heap gives 65536 KB and an 8192 KB cache.
          int max = (int) (Runtime.getRuntime().maxMemory()/1024);

          //Use 1/8th of the available memory
          int cacheSize = max/8;
          if (cache == null) {
               cache = new BitmapCache(this, cacheSize);
          }

          Class<JSONObject> expectedResponse = JSONObject.class;
          AQuery loader = new AQuery(this);

          SearchCallback callback = new SearchCallback(this, adapter, loader);
          loader.ajax(q, expectedResponse, callback);
    }

    protected boolean isCurrentAdapter(ImageAdapter adapter){
          return gridView.getAdapter()==adapter;
    }
}
