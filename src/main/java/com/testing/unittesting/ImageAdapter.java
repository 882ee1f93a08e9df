/*
 * Feeds a GridView with search results. Items arrive through addItem and are counted up to a cap
 * of 50. Each cell shows the thumbnail that the activity's cache holds under the item's thumbUrl.
 */
package com.testing.unittesting;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.HashMap;

public class ImageAdapter extends BaseAdapter{
    private MainMyActivity activity;
    private HashMap items = new HashMap();
    private int count = 0;

    public ImageAdapter(MainMyActivity activity){
                      this.activity = activity;
     }

    public void addItem(ImageResult item){
                      // The new item takes the next index, and the scan then moves count past
                      // every filled index in a row. For example, an empty map stores the item
                      // under key 0, the scan stops at 1, count becomes 1 and the grid is told to
                      // refresh.
                      items.put(items.size(), item);
                      int tmpCount = count;
                      while(items.get(tmpCount) != null){
                           tmpCount ++;
                      }

                      if(tmpCount != count){
                           count = tmpCount;
                           notifyDataSetChanged();
                      }

     }

  @Override
     public int getCount() {
            //LOAD ONLY 50 images
            return Math.min(count, 50);
     }

  @Override
     public Object getItem(int position) {
            return items.get(position);
     }

  @Override
     public long getItemId(int position) {
            return 0;
     }

  @Override
     public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            if(convertView==null){
                 imageView = new ImageView(activity);
                 imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                 imageView.setLayoutParams(new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT, 300));
            }
            else{
                 imageView = (ImageView) convertView;
                 // A recycled view is cleared first so it does not keep showing the previous
                 // cell's image while this one's is missing from the cache.
                 imageView.setImageResource(
                                android.R.color.transparent);
            }

            ImageResult item = (ImageResult)items.get(position);
            String bitMapKey = item.thumbUrl; 
            // A thumbnail not yet in the cache gives null here, which leaves the cell empty until
            // a later redraw.
            imageView.setImageBitmap((Bitmap)activity.cache.get(bitMapKey));
            return imageView;
     }

}
