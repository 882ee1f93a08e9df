/*
 * Holds the views of one TextAdapter cell and spreads a phrase over its TempAdapterMain text
 * slots, styling them from ThemeManager. words must be set before applyWords. applyStyle picks a
 * color pair and typeface by cell position and a text size by message length.
 */
package com.jalrorex.text;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jalrorex.ui.TempAdapterMain;

import java.util.ArrayList;

/** One TextAdapter cell: six text slots, their snapshot and its progress bar. */
class TextViewHolder {
	Context context;
	ImageView imageView;
	ProgressBar progressBar;
	RelativeLayout container;
	ArrayList textViews;
	String[] words;
	TextBounds bounds;

	TextViewHolder(Context c) {
		this.context = c;
		textViews = new ArrayList();
		bounds = new TextBounds();
	}

	void initTextViews() {
		for (int i = 0; i < textViews.size(); i++) {
			((TempAdapterMain) textViews.get(i)).setSize(ThemeManager.mediumTextSize);
		}
	}

	void applyWords() {
		for (int i = 0; i < textViews.size(); i++) {
			TempAdapterMain t = (TempAdapterMain) textViews.get(i);
			if (i < words.length) {
				String s = words[i];
				// The last slot takes the remaining words joined by spaces, so no word is dropped.
				// With three slots and the words a b c d e, slot 3 shows "c d e".
				if (i == textViews.size() - 1) {
					for (int j = i + 1; j < words.length; j++) {
						s += " " + words[j];
					}
				}
				t.setText(s);
				t.setVisibility(View.VISIBLE);
			} else {
				// Slots with no word are GONE, so they take no space.
				t.setVisibility(View.GONE);
			}
		}
	}

	void applyStyle(int position, String msg) {
		ThemeManager tm = ThemeManager.getInstance(context);
		// Cycles by modulo: with 4 color pairs, position 6 uses pair 2. Both lists must be
		// non-empty.
		ColorPair p = (ColorPair) tm.colorPairs.get(position % tm.colorPairs.size());
		Typeface tf = (Typeface) tm.typefaces.get(position % tm.typefaces.size());
		// Up to 10 characters gives large text, 11 to 20 medium, and anything longer small.
		int size = msg.length() <= 10 ? ThemeManager.largeTextSize
				: msg.length() <= 20 ? ThemeManager.mediumTextSize : ThemeManager.smallTextSize;
		for (int i = 0; i < textViews.size(); i++) {
			TempAdapterMain t = (TempAdapterMain) textViews.get(i);
			t.setShadow(2, 6, 6, p.background);
			t.setColor(p.foreground);
			t.setTextType(tf);
			t.setSize(size);
		}
	}
}
