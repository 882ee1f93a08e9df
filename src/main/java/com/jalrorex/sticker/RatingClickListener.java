/*
 * Dialog click listener that sends the user to this app's store page, whichever button of the
 * dialog was pressed.
 */
package com.jalrorex.sticker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Opens the store page of this app. */
class RatingClickListener implements DialogInterface.OnClickListener {

	final SampleSGridActivity activity;

	RatingClickListener(final SampleSGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The details id comes from the host activity's own package name.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
