/*
 * Custom layout that draws one string as an outlined caption. It inflates R.layout.temp into
 * itself and keeps eight TextViews holding the same text, each with a shadow pushed out in a
 * different direction. Setters fan every change out to all eight views and record text, border and
 * fill color for the getters. The views are looked up in onFinishInflate, so the setters work only
 * after inflation.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import stikakaotalks.stickers.R;

public class TempAdapterMain extends LinearLayout{

	/**
	 * Last value passed to setText; getText returns it, and it is empty until then.
	 */
	private String text="";
	private TextView topText,leftText;
	private TextView bottomText,rightText;
	private TextView bottomRightText,topLeftText;
	private TextView topRightText,bottomLeftText;
	/**
	 * Shadow color, stored by both setShadow and setContent.
	 */
	private int borderColor;
	private int fillColor;
	private Context context;
	
	
	/**
	 * Holder from the inflated layout; its params are set to wrap content in both directions.
	 */
	private FrameLayout contentFrame;
	private LinearLayout.LayoutParams contentParams;
	
	
	public TempAdapterMain(Context context) {
		super(context);
		this.context = context;
	}
	
	public TempAdapterMain(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
        // Repeats the lookups from onFinishInflate against the same view tree and again sets the
        // frame to wrap content.
        contentFrame = (FrameLayout)findViewById(R.id.my_content);
        bottomRightText = (TextView)findViewById(R.id.stciker_view_1);
        topLeftText= (TextView)findViewById(R.id.stciker_view_2);
        bottomLeftText= (TextView)findViewById(R.id.custom_holder_1);
        topRightText= (TextView)findViewById(R.id.custom_holder_2);
        bottomText= (TextView)findViewById(R.id.temp1);
        rightText= (TextView)findViewById(R.id.temp2);
        leftText= (TextView)findViewById(R.id.list_view_1);
        topText= (TextView)findViewById(R.id.list_view_2);
        
        contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); 
        contentFrame.setLayoutParams(contentParams);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the layout's views to this view; the findViewById calls below depend on it
        // running first.
        inflater.inflate(R.layout.temp, this);
		
        contentFrame = (FrameLayout)findViewById(R.id.my_content);
         bottomRightText = (TextView)findViewById(R.id.stciker_view_1);
         topLeftText= (TextView)findViewById(R.id.stciker_view_2);
         bottomLeftText= (TextView)findViewById(R.id.custom_holder_1);
         topRightText= (TextView)findViewById(R.id.custom_holder_2);
         bottomText= (TextView)findViewById(R.id.temp1);
         rightText= (TextView)findViewById(R.id.temp2);
         leftText= (TextView)findViewById(R.id.list_view_1);
         topText= (TextView)findViewById(R.id.list_view_2);
         contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); 
         contentFrame.setLayoutParams(contentParams);
	}
	
	
	/**
	 * Every corner and edge view gets the same radius and color but its own offset signs, so the
	 * shadows surround the text. Example: setShadow(2, 6, 6, c) gives bottomRight (6, 6), topLeft
	 * (-6, -6), bottomLeft (-6, 6), topRight (6, -6), bottom (0, 6), right (6, 0), left (-6, 0)
	 * and top (0, -6).
	 */
	public void setShadow(int radius,int dx,int dy,int color){
		this.borderColor = color;
		bottomRightText.setShadowLayer(radius, dx, dy, color);
		topLeftText.setShadowLayer(radius, -1*dx,-1*dy, color);
		bottomLeftText.setShadowLayer(radius,-1* dx,dy, color);
		topRightText.setShadowLayer(radius, dx,-1* dy, color);
		bottomText.setShadowLayer(radius, 0,dy, color);
		rightText.setShadowLayer(radius, dx, 0, color);
		leftText.setShadowLayer(radius,-1* dx, 0, color);
		topText.setShadowLayer(radius, 0, -1*dy, color);
	}
	
	public void setText(String str){
		this.text = str;
		bottomRightText.setText(str);
		topLeftText.setText(str);
		bottomLeftText.setText(str);
		topRightText.setText(str);
		bottomText.setText(str);
		rightText.setText(str);
		leftText.setText(str);
		topText.setText(str);
	}
	
	/**
	 * One call sets text, shadow and fill: shadow radius 2 and offsets 6, with borderColor as the
	 * shadow color and fillColor as the text color. All three are stored for the getters.
	 */
	public void setContent(String str,int borderColor,int fillColor){
		setText(str);
		this.borderColor = borderColor;
		this.fillColor = fillColor;
		setShadow(2,6,6,borderColor);
		setColor(fillColor);
	}
	
	public void setColor(int col){
		this.fillColor  = col;
		bottomRightText.setTextColor(col);
		topLeftText.setTextColor(col);
		bottomLeftText.setTextColor(col);
		topRightText.setTextColor(col);
		bottomText.setTextColor(col);
		rightText.setTextColor(col);
		leftText.setTextColor(col);
		topText.setTextColor(col);
	}
	
	/**
	 * TextView.setTextSize with a bare number uses scaled-pixel units, so size is in sp.
	 */
	public void setSize(int size){
		bottomRightText.setTextSize(size);
		topLeftText.setTextSize(size);
		bottomLeftText.setTextSize(size);
		topRightText.setTextSize(size);
		bottomText.setTextSize(size);
		rightText.setTextSize(size);
		leftText.setTextSize(size);
		topText.setTextSize(size);
	}
	
	/**
	 * Forces the bold style on the given typeface for all eight views.
	 */
	public void setTextType(Typeface tf){
		bottomRightText.setTypeface(tf,Typeface.BOLD);
		topLeftText.setTypeface(tf,Typeface.BOLD);
		bottomLeftText.setTypeface(tf,Typeface.BOLD);
		topRightText.setTypeface(tf,Typeface.BOLD);
		bottomText.setTypeface(tf,Typeface.BOLD);
		rightText.setTypeface(tf,Typeface.BOLD);
		leftText.setTypeface(tf,Typeface.BOLD);
		topText.setTypeface(tf,Typeface.BOLD);
	}
	
	
	public String getText(){
		return text;
	}
	
	public int getBorderColor(){
		return borderColor;
	}
	
	public int getFillColor(){
		return fillColor;
	}
}
