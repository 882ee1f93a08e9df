/*
 * Measures the angle of the line from pointer 0 to pointer 1. Tracking starts when a second finger
 * goes down and stops on any lift or cancel, and each MOVE in between reports the change to the
 * listener.
 */
package com.jalrorex.utils;

import android.content.Context;
import android.view.MotionEvent;

/** Reports the turn, in degrees, of the line between the first two fingers between two MOVE events. */
public class RotateGestureDetector {

	private RotateGestureListener listener;
	private boolean active;
	private float prevAngle;
	private float delta;

	public RotateGestureDetector(Context c, RotateGestureListener l) {
		this.listener = l;
	}

	public boolean onTouchEvent(MotionEvent e) {
		int action = e.getActionMasked();
		// After any lift, MOVEs are ignored until a new POINTER_DOWN sets prevAngle and starts the
		// gesture again.
		if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			active = false;
			return true;
		}
		if (e.getPointerCount() < 2) return true;
		float angle = (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
		if (action == MotionEvent.ACTION_POINTER_DOWN) {
			prevAngle = angle;
			active = true;
		} else if (action == MotionEvent.ACTION_MOVE && active) {
			// Example: 30° followed by 40° gives delta −10; prevAngle becomes 40 only after the
			// listener has read the delta.
			delta = prevAngle - angle;
			listener.onRotate(this);
			prevAngle = angle;
		}
		return true;
	}

	public float getRotationDelta() {
		return delta;
	}
}
