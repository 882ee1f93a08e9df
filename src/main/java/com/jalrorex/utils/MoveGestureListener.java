package com.jalrorex.utils;

/** Callback of MoveGestureDetector: one call per MOVE with the focus delta. */
public class MoveGestureListener {

	public MoveGestureListener() {
	}

	public boolean onMove(MoveGestureDetector d) {
		return false;
	}
}
