/*
 * Collects finger strokes into one red, 8-pixel, round-capped Path and draws it. Touches are taken
 * only while the linked DrawingTool is VISIBLE, so setDrawingTool must be called before any touch
 * arrives.
 */
package com.jalrorex.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/** A layer of finger strokes, drawn while its tool is VISIBLE. */
public class DrawingView extends View {

	private Path path = new Path();
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private DrawingTool tool;

	public DrawingView(Context c) {
		super(c);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(8);
	}

	public void setDrawingTool(DrawingTool t) {
		tool = t;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Returning false lets the event go on to other handlers while the tool bar is hidden.
		if (tool.getVisibility() != View.VISIBLE) return false;
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			// A DOWN starts a new subpath, so separate strokes are not joined by a line.
			path.moveTo(e.getX(), e.getY());
		} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			path.lineTo(e.getX(), e.getY());
		}
		// Every action, UP included, redraws the whole accumulated path.
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}
}
