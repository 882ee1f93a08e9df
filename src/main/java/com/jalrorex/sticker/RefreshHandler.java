/*
 * Ignores the message's what field and data: every message makes the same setCurrentItem(1, true) call on
 * SGridActivity's viewPager. That pager must therefore exist before any message arrives.
 */
package com.jalrorex.sticker;

import android.os.Handler;
import android.os.Message;

/**Handler that updates SGridActivity's pager when a message arrives*/
class RefreshHandler extends Handler {

	final SGridActivity activity;

	RefreshHandler(final SGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);

		this.activity.viewPager.setCurrentItem(1, true);

	}
}
