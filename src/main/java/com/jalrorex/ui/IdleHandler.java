/*
 * Handler bound to a sticker view that ignores every message it receives.
 */
package com.jalrorex.ui;

import android.os.Handler;
import android.os.Message;

class IdleHandler extends Handler {
		final StickerView sticker;

	IdleHandler(StickerView stickerView) {
			super();
			sticker = stickerView;
		}

	public void handleMessage(Message msg) {}
	}
