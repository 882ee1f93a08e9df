/*
 * Moves a sticker by adding each move gesture's focus delta to its posX and posY. The view
 * rebuilds its matrix from those fields after all detectors have run.
 */
package com.jalrorex.ui;

import android.graphics.PointF;

import com.jalrorex.utils.MoveGestureDetector;
import com.jalrorex.utils.MoveGestureListener;

class DragGestureListener extends MoveGestureListener {
	final StickerView view;

	DragGestureListener(StickerView view) {
		super();
		this.view = view;
	}
 
		@Override
		public boolean onMove(MoveGestureDetector detector) { 
			PointF d = detector.getFocusDelta(); 
			view.posX += d.x;
			view.posY += d.y; 
			return true;
		}
	
}
