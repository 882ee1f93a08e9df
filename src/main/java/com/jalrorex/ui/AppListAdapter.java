/*
 * Renders AppEntry objects as list rows. Each row is inflated from the crop_selector layout, and
 * its icon and name views are filled from the entry at that position; the adapter keeps its own
 * reference to the same list it passes to ArrayAdapter.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

public class AppListAdapter extends ArrayAdapter {
    final MActivity activity;
    
    private LayoutInflater inflater;
    
    private ArrayList items;
    
    public AppListAdapter(MActivity activity, Context context, ArrayList items) {
        super(context, R.layout.crop_selector, items);
        
        this.activity = activity;
        this.items = items;
        
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        
        // A recycled row is reused when the list supplies one, so inflation only happens for rows
        // that do not exist yet.
        if (view == null) {
            view = inflater.inflate(R.layout.crop_selector, null);
        }
        
        final AppEntry entry = (AppEntry) items.get(position);
        
        // When the entry at this position is null, the method returns no view instead of a filled
        // row.
        if (entry != null) {
            final ImageView iv = (ImageView) view.findViewById(R.id.iv_icon);
            final TextView tv = (TextView) view.findViewById(R.id.tv_name);
            
            iv.setImageDrawable(entry.icon);
            tv.setText(entry.label);
        } else {
            view = null;
        }
        
        return view;
    }
}
