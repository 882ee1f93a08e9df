/*
 * Draws a fixed line of stroked red text along an oval arc sized from the canvas. The constructor
 * sets up the shared Paint once, and onDraw rebuilds the path and changes its alignment, colour
 * and stroke width before each draw. onSizeChanged records half the view width.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

public class PathTextView extends View {
	
	private Path path;
	private Paint paint;
	private float[] glyphOffsets;
	private float centerX;
	
	public PathTextView(Context context) {
		super(context);
		
		setFocusable(true);
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(60);
		paint.setTypeface(Typeface.SERIF);
		paint.setStrokeWidth(5);
		paint.setStyle(Paint.Style.STROKE);
		
		glyphOffsets = measureGlyphOffsets("Positioned", 0, paint);
		
		path = new Path();
	}

	/**
	 * Resets the path first so that repeated draws do not stack arcs. The oval runs from (50, 50)
	 * to the canvas width and height, and the arc starts at 45 degrees and sweeps a full circle.
	 */
	private static void buildArcPath(Path path, Canvas canvas) {
		
		 path.reset();
		 RectF oval = new RectF();
		 int leftmargin=50;
		 int topmargin=50;
		 oval.set(leftmargin, topmargin,
					canvas.getWidth(),canvas.getHeight());
		 path.moveTo(20, 0);
		 path.addArc(oval, 45, 360);
	}

	/**
	 * Returns x, y pairs, one pair per glyph, sized by the count that getTextWidths returns. x is
	 * the sum of the widths of earlier glyphs and y is the baseline; for example, widths 10, 12
	 * and 8 give 0,b, 10,b, 22,b.
	 */
	private float[] measureGlyphOffsets(String text, float baseline, Paint paint) {
		int len = text.length();
		float[] glyphWidths = new float[len];
		int count = paint.getTextWidths(text, glyphWidths);
		
		float[] glyphOffsets = new float[count * 2];
		float offset = 0;
		for (int i=0; i<count; ++i) {
			glyphOffsets[i*2 + 0] = offset;
			glyphOffsets[i*2 + 1] = baseline;
			offset += glyphWidths[i];
		}
		
		return glyphOffsets;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		buildArcPath(path, canvas);
		
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(2);
		canvas.drawTextOnPath("Good Morning Group members", path, 0 , 0 , paint);
		
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// For example, a width of 1080 gives a centerX of 540.
		this.centerX = w * 0.5f;
	}

}
