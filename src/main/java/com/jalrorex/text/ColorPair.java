/*
 * Mutable holder for one foreground and one background color int.
 */
package com.jalrorex.text;

public class ColorPair {
	public int background;
	public int foreground;

	public ColorPair(int foreground, int background) {
		this.foreground = foreground;
		this.background = background;
	}
}
