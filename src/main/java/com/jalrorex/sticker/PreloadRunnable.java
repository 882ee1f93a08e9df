/*
 * Runs on whatever thread calls run and goes through the indexes in ascending order. Each call
 * passes the activity, the index and the fixed "h" argument.
 */
package com.jalrorex.sticker;

import com.jalrorex.ui.custom.TextAlign;

/**Runnable that processes sticker files 1 to 31 with TextAlign*/
class PreloadRunnable implements Runnable {
	final SGridActivity activity;

	PreloadRunnable(final SGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		for (int i = 1; i <= 31; i++) {

			TextAlign.encryptStickerFile(this.activity, i, "h");

		}
	}
}
