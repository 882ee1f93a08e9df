/*
 * Image view that shows one sticker bitmap and lets the user move, scale and rotate it with
 * gestures. Scale, rotation and position live in public fields that the three gesture listeners
 * update. After each touch the view rebuilds its image matrix from those fields: scale, then
 * rotate about the scaled centre, then translate so that centre sits at posX, posY. Touches are
 * first resolved through the StickerHost, which is the context cast, and are passed on when
 * another sticker lies under the touch. Text stickers also keep their text and colours so they can
 * be edited again.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrorex.utils.RotateGestureDetector;
import com.jalrorex.utils.MoveGestureDetector;

public class StickerView extends ImageView

{

	/**
	 * The flag is static, so it gates touch handling for every sticker at once, and each setup
	 * call turns it back on.
	 */
	public static boolean touchEnabled = true;

	/**
	 * Bitmap size in pixels, refreshed by setup and setBitmap. Half of each, times scale, gives
	 * the centre used for rotation and placement.
	 */
	public int imageHeight;
	public int imageWidth;

	private ScaleGestureDetector scaleDetector;
	private RotateGestureDetector rotateDetector;
	private MoveGestureDetector moveDetector;

	private FrameLayout.LayoutParams layoutParams;
	
	public int mode = 0;
	private Matrix matrix;
	/**
	 * Uniform scale factor, starting at 0.8. For a bitmap 200 pixels wide, the scaled centre x is
	 * 200*0.8/2=80, so a posX of 350 shifts the image by 350-80=270.
	 */
	public float scale;
	/**
	 * Rotation in degrees about the scaled image centre, passed straight to Matrix.postRotate.
	 */
	public float rotation;
	/**
	 * Where the scaled image's centre is placed in view coordinates; the drag listener adds
	 * gesture deltas here.
	 */
	public float posX;
	public float posY;

	private Bitmap bitmap;
	private Context context;
	/**
	 * The sticker the host reports under the last touch down, or under this sticker's centre after
	 * updateMatrix. When it is another sticker, touch events go to that sticker.
	 */
	private StickerView touchedSticker;
	
	public StickerData textData;
	private String text;
  	/**
  	 * Set to 1 once setTextData has stored text and 0 otherwise; hasText checks for 1.
  	 */
  	private int textState;
 	private int borderColor;
  	private int fillColor;

	private int screenHeight;
	private int screenWidth;
	/**
	 * The context cast to StickerHost in setup, so any context passed to a constructor must
	 * implement StickerHost.
	 */
	StickerHost host;
	Handler handler;

	/**
	 * Places the sticker's centre at 350, 350.
	 */
	public StickerView(Context context, Bitmap bmp) {
		super(context);
		this.matrix = new Matrix();
                this.scale = 0.8f;
		this.rotation = 0.0f;
		this.posX = 0.0f;
		this.posY = 0.0f; 	
		this.text = "";
		this.textState = 0;
		this.borderColor = 16777215;
		this.fillColor =  16711680;
    		this.handler = new IdleHandler(this);

	setBackgroundColor(16777215);
	setup(context,bmp,350,350);
	}

	/**
	 * Places the centre at startX, startY instead of the default.
	 */
	public StickerView(Context context, Bitmap bmp, int startX, int startY) {
		super(context);
		this.matrix = new Matrix();
                this.scale = 0.8f;
		this.rotation = 0.0f;
		this.posX = 0.0f;
		this.posY = 0.0f; 	
		this.text = "";
		this.textState = 0;
		this.borderColor = 16777215;
		this.fillColor =  16711680;
    		this.handler = new IdleHandler(this);

	setBackgroundColor(16777215);
	setup(context,bmp,startX,startY);
	}


	/**
	 * Stores the new centre, rebuilds the matrix in the order scale, rotate, translate, and asks
	 * the host again for the sticker at that centre. For example, a 100x60 bitmap at scale 0.8 has
	 * its centre at 40,24, so a target of 350,350 translates it by 310,326.
	 */
	private void updateMatrix(float posX, float posY) {
		 this.posX = posX;
		this.posY = posY;

		float adjustedPosX = posX;
		float adjustedPosY = posY;
		float adjustedCenterX = imageWidth*scale/2;
		float adjustedCenterY = imageHeight*scale/2;
 

		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postRotate(rotation, adjustedCenterX, adjustedCenterY);
		matrix.postTranslate( adjustedPosX - adjustedCenterX, adjustedPosY - adjustedCenterY);

		setImageMatrix(matrix);
		touchedSticker = host.getStickerAt(this.posX, this.posY);
	}

	/**
	 * Both constructors call this last, after the matrix and scale exist, because it posts the
	 * scale and ends with updateMatrix, which needs host. The bitmap's size is read here.
	 */
	public void setup(Context context, Bitmap bmp, float startX , float startY) {
		touchEnabled = true;
		this.bitmap = bmp;
		this.context = context;
		host = (StickerHost) this.context;

		DisplayMetrics metrics = new DisplayMetrics();
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		this.setImageBitmap(this.bitmap);

		imageHeight = this.bitmap.getHeight();
		imageWidth  = this.bitmap.getWidth();

		matrix.postScale(scale, scale);
		setImageMatrix(matrix); 	

		// Each detector gets a listener that writes back into this view's public scale, rotation
		// and position fields.
		scaleDetector = new ScaleGestureDetector(this.context, new StickerScaleListener(this));
		rotateDetector = new RotateGestureDetector(this.context, new StickerRotateListener(this));
		moveDetector = new MoveGestureDetector(this.context, new DragGestureListener(this));

		// Filling the parent lets the matrix place the image anywhere in the container, so the
		// view's full bounds, not just the bitmap area, receive touches.
		layoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		this.setLayoutParams(layoutParams);
		this.setScaleType(ScaleType.MATRIX);
		this.setDrawingCacheEnabled(true);

		updateMatrix(startX, startY);
	}

	/**
	 * Marks the sticker as a text sticker, so hasText returns true, and replaces the stored text
	 * and colours.
	 */
	public void setTextData(String textString, int border, int fill){
		textState = 1;
		text = textString;
		borderColor = border;
		fillColor = fill;
	}

	public boolean hasText() {
		return textState == 1;
	}

	public Bitmap getBitmap() {
		return bitmap ;
	}
	
 	//Get StickerView border and fill colors while editing
	public int getBorderColor() {
		return borderColor;
	}

	public int getFillColor() {
		return fillColor;
	}

	public String getText() {
		return text;
	}
 


	/**
	 * Returns false for a null event, while touch is disabled, or when a detector throws; every
	 * other path returns true.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event == null || !touchEnabled) return false;
		// on down event, find the sticker under the touch point
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchedSticker = host.getStickerAt(event.getX(), event.getY());
		}
		
		//if touched elsewhere and not within own Bitmap
			if (touchedSticker != null && !touchedSticker.equals(this)) {
				// touchedSticker is refreshed here only on ACTION_DOWN, so the rest of that
				// gesture keeps going to the same other sticker.
				touchedSticker.onTouchEvent(event);
				System.out.println("bhkr NOT equals");
				return true;
			}  
			else{
				Log.d("Hello Android", "Got a touch event: " + event.getAction());
				System.out.println(this + " "+ event.getX() +  "bhkr touched inside image" + event.getY() );
				try { 
					// All three detectors see every event, and their listeners update scale,
					// rotation and position before the matrix is rebuilt below.
					scaleDetector.onTouchEvent(event);
					rotateDetector.onTouchEvent(event);
					moveDetector.onTouchEvent(event);
				} catch (Exception e) {
					return false;
				}
				
				//center coorinates for rotate
				float adjustedCenterX = imageWidth*scale/2;
				float adjustedCenterY = imageHeight*scale/2;
		 
				// This is the same construction as in updateMatrix, except that the position is
				// not stored again and the host is not queried.
				matrix.reset();
				matrix.postScale(scale, scale);
				//Rotate matrix only
		        	matrix.postRotate(rotation, adjustedCenterX, adjustedCenterY);
				//sets translation coordinates for updation, as well as coordinates for rotation centre
				matrix.postTranslate( posX - adjustedCenterX, posY - adjustedCenterY);

				setImageMatrix(matrix);
				System.out.println("" +  imageWidth + " "+ scale + "jaiho X" + posX + " Y " + posY);
			}
		return true;
	}

	/**
	 * Swaps the image and refreshes its size but leaves the matrix as it is; the new centre takes
	 * effect the next time a touch rebuilds the matrix.
	 */
	public void setBitmap(Bitmap bmp){  
		bitmap = bmp; 
		setImageBitmap(bitmap);

		imageHeight = bitmap.getHeight();
		imageWidth  = bitmap.getWidth();
	}
}
