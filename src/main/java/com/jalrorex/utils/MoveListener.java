package com.jalrorex.utils;

/** Callback of MoveEvent: one call per two-finger MOVE with the rotation delta. */
public class MoveListener {

	public MoveListener() {
	}

	public boolean onDrag(MoveEvent e) {
		return false;
	}
}
