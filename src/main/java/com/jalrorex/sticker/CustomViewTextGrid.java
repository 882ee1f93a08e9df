package com.jalrorex.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.GridView;

import com.jalrorex.text.TextAdapter;

/** A grid of the preset styled phrases that hands the tapped cell's bitmap to its listener. */
public class CustomViewTextGrid extends GridView {

	public BitmapListener bitmapListener;

	public interface BitmapListener {
		void onBitmapSelected(Bitmap b);
	}

	public CustomViewTextGrid(Context c, AttributeSet a) {
		super(c, a);
		setAdapter(new TextAdapter(c, "", true));
		setOnItemClickListener(new GridItemClickListener(this));
	}
}
