/*
 * Pairs an emoji code-point array with a message text; the constructor stores the array by
 * reference and does not copy it.
 */
package com.jalrorex.ui.custom;

public class EmojiEntry {

	public Integer[] emojiCodes;
	public String text;

	public EmojiEntry(Integer[] emojiCodes, String text) {
		this.emojiCodes = emojiCodes;
		this.text = text;
	}

}
