/*
 * Tracks the mean position of the fingers that are down. On each MOVE it stores how far that point
 * has shifted since the previous event and calls the listener, which reads the shift through
 * getFocusDelta.
 */
package com.jalrorex.utils;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/** Reports the move of the mean point of the fingers down between two MOVE events. */
public class MoveGestureDetector {

	private MoveGestureListener listener;
	private PointF prevFocus = new PointF();
	private PointF delta = new PointF();

	public MoveGestureDetector(Context c, MoveGestureListener l) {
		this.listener = l;
	}

	public boolean onTouchEvent(MotionEvent e) {
		int action = e.getActionMasked();
		// On POINTER_UP the lifting finger is left out of the mean, so the next MOVE measures from
		// the remaining fingers without a jump.
		int skip = action == MotionEvent.ACTION_POINTER_UP ? e.getActionIndex() : -1;
		float x = 0, y = 0;
		int n = 0;
		for (int i = 0; i < e.getPointerCount(); i++) {
			if (i == skip) continue;
			x += e.getX(i);
			y += e.getY(i);
			n++;
		}
		// Example: fingers at (100,200) and (300,400) give a focus of (200,300).
		PointF focus = new PointF(x / n, y / n);
		if (action == MotionEvent.ACTION_MOVE) {
			delta.set(focus.x - prevFocus.x, focus.y - prevFocus.y);
			listener.onMove(this);
		} else {
			// Events other than MOVE reset delta to zero but still update prevFocus.
			delta.set(0, 0);
		}
		prevFocus = focus;
		return true;
	}

	public PointF getFocusDelta() {
		return delta;
	}
}
