/*
 * Layout that inflates top_item into itself and shows one bitmap in its my_top_image view, or
 * clears it when given null.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import stikakaotalks.stickers.R;

public class TopAdapter extends LinearLayout{

	private Context context;
	private ImageView topImage;
	
	public TopAdapter(Context context) {
		super(context);
		this.context = context;
	}
	
	public TopAdapter(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.top_item, this);
         // topImage is null until this runs, so setBitmap must be called only after inflation
         // finishes.
         topImage = (ImageView)findViewById(R.id.my_top_image);
	}
	
	public void setBitmap(Bitmap b){
		// Null clears the drawable rather than being passed to setImageBitmap.
		if(b==null){
			topImage.setImageDrawable(null);
		}else{
			topImage.setImageBitmap(b);
		}
	}
	
}
