/*
 * A LinearLayout that inflates its own child layout after XML inflation and loads its image from a
 * URL at most once. setImageBitmap starts a BitmapDownloadTask only while imageLoaded is false,
 * and the task sets imageLoaded on success.
 */
package com.testing.unittesting;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import stikakaotalks.stickers.R;

public class StickoBox extends LinearLayout{

	RelativeLayout container;
	private ImageView stickImage;
	private Context context;
	RelativeLayout.LayoutParams layoutParams;
	boolean imageLoaded=false;
	public StickoBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 300);
		
	}

	@Override
	protected void onFinishInflate() {
		// The context must be an Activity, because inflation goes through its layout inflater.
		super.onFinishInflate();
		((Activity) context).getLayoutInflater().inflate(
				R.layout.stick_box_layout, this);
		
		container = (RelativeLayout) findViewById(R.id.stick_box_container);
		stickImage = (ImageView) findViewById(R.id.my_stick_image);
		stickImage.setLayoutParams(layoutParams);

	}
	
	/**
	 * Must be called after onFinishInflate, because stickImage is only assigned there.
	 */
	public void setImageBitmap(String url){
		if(!imageLoaded)
		new BitmapDownloadTask(this, stickImage).execute(url);
	}
	
	
	
	
}
