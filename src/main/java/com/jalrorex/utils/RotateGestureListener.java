package com.jalrorex.utils;

/** Callback of RotateGestureDetector: one call per two-finger MOVE with the rotation delta. */
public class RotateGestureListener {

	public RotateGestureListener() {
	}

	public boolean onRotate(RotateGestureDetector e) {
		return false;
	}
}
