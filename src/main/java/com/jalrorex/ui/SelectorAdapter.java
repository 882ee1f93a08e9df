/*
 * List adapter that draws SelectorItem entries in crop_selector rows, setting each row's icon and
 * label. A recycled convertView is reused when one is given, so both fields are rewritten on every
 * call.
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

public class SelectorAdapter extends ArrayAdapter {      

	final SActivity activity; 
	/**
	 * This is the same list given to the superclass, so getView looks up entries by position in
	 * the list the adapter counts.
	 */
	private ArrayList items; 
    private LayoutInflater inflater;     
    
    public SelectorAdapter(SActivity activity, Context context, ArrayList items) {
       super(context, R.layout.crop_selector, items);
	   this.activity = activity;
       this.items=items;
       inflater = LayoutInflater.from(context);
    } 

    @Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
        if(convertView==null)  
            convertView= inflater.inflate(R.layout.crop_selector, null);            

        // Every entry must be a SelectorItem, or this cast throws ClassCastException.
        SelectorItem item = (SelectorItem)items.get(position);         

        if(item!=null)  
        {                       
            ImageView iv_icon = (ImageView)convertView.findViewById(R.id.iv_icon);
            iv_icon.setImageDrawable(item.icon); 

            TextView tv_name = (TextView)convertView.findViewById(R.id.tv_name);
            tv_name.setText(item.text);                  
        }
        else
        {
        	convertView = null;
        }         

        return convertView;  

    }
}
