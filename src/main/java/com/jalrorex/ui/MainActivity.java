/*
 * Screen that builds one line of text: EmojiAdapter.selectedMessage followed by each entry of
 * selectedEmojis, shown in canvasView. Grid taps and the remove-last button go to
 * MainItemClickAddListener and MainRemoveLastClickListener, and the list starts with
 * EmojiAdapter.selectedEmoji.
 */
package com.jalrorex.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jalrorex.ui.custom.EmojiAdapter;
import com.jalrorex.ui.custom.EmojiCatalog;
import com.jalrorex.ui.custom.TextItemAdapter;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

/** Composes the chosen message followed by the chosen emojis. */
public class MainActivity extends Activity {

	View optionsPanel, sizePanel, colorPanel;
	/**
	 * Emoji strings appended in order after the message; after any change, refreshEmojiView has to
	 * run for canvasView to show it.
	 */
	ArrayList selectedEmojis = new ArrayList();
	TextItemAdapter emojiCatalog;
	TextView canvasView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		canvasView = (TextView) findViewById(R.id.canvas_view);
		canvasView.setOnClickListener(new MainHideViewsClickListener(this));
		optionsPanel = findViewById(R.id.options_panel);
		sizePanel = findViewById(R.id.size_panel);
		colorPanel = findViewById(R.id.color_panel);

		emojiCatalog = new TextItemAdapter(this, EmojiCatalog.natureEmojiList);
		GridView grid = (GridView) findViewById(R.id.emoji_grid);
		grid.setAdapter(emojiCatalog);
		grid.setOnItemClickListener(new MainItemClickAddListener(this));
		findViewById(R.id.remove_last).setOnClickListener(new MainRemoveLastClickListener(this));

		// The emoji chosen before this screen seeds the list, so the first render already shows
		// the message plus that emoji.
		selectedEmojis.add(EmojiAdapter.selectedEmoji);
		refreshEmojiView();
	}

	void refreshEmojiView() {
		String s = EmojiAdapter.selectedMessage;
		// Entries are joined with no separator: message "Hi" with entries A and B renders "HiAB".
		for (int i = 0; i < selectedEmojis.size(); i++) {
			s += selectedEmojis.get(i);
		}
		canvasView.setText(s);
	}

	/**
	 * Renders v at its current laid-out size; a view that has not been measured yet has width or
	 * height 0, and createBitmap throws for that.
	 */
	Bitmap viewToBitmap(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}
}
