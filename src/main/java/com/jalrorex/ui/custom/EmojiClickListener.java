/*
 * Handles a click on an emoji row by starting MainActivity and then storing the chosen entry's
 * joined emoji text and message in EmojiAdapter's static fields.
 */
package com.jalrorex.ui.custom;

import android.content.Intent;
import android.view.View;

import com.jalrorex.ui.MainActivity;

class EmojiClickListener implements View.OnClickListener {
final EmojiAdapter adapter;
	
	EmojiClickListener(EmojiAdapter adapter)
	{
		this.adapter=adapter;

	}

	
	@Override
	public void onClick(View v) {
		System.out.println("hkb here clicked"+v.getId());
		Intent i = new Intent();
		i.setClass(adapter.context, MainActivity.class);
		adapter.context.startActivity(i);
		// Uses the view id as an index into adapter.items, so each row must carry its position as
		// its id.
		EmojiEntry e = (EmojiEntry) adapter.items.get(v.getId());
		EmojiAdapter.selectedEmoji = EmojiCatalog.joinEmojis(e.emojiCodes);
		EmojiAdapter.selectedMessage = e.text;
	}
}
