package com.jalrorex.drawing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The drawing tool bar: drawing is on while it is VISIBLE. */
public class DrawingTool extends LinearLayout {

	DrawingView drawingView;

	public DrawingTool(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDrawingView(DrawingView v) {
		drawingView = v;
	}
}
