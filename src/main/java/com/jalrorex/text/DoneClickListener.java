/*
 * When the entered text is not empty, leaves suggest mode and swaps the grid's adapter for one
 * that repeats that text in every cell; empty input changes nothing.
 */
package com.jalrorex.text;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
	final TextGridActivity activity;

	@Override
	public void onClick(View v) {

		if (!(activity.textInput.getText() + "").equals("")) {
			activity.suggestMode = false;

			activity.adapter = new TextAdapter(activity,
					activity.textInput.getText() + "", false);
			activity.gridView.setAdapter(activity.adapter);
		}
	}

	DoneClickListener(TextGridActivity activity) {
		this.activity = activity;
	}
}
