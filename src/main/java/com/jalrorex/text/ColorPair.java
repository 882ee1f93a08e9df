package com.jalrorex.text;

public class ColorPair {
	public int background;
	public int foreground;

	public ColorPair(int f, int b) {
		this.foreground = f;
		this.background = b;
	}
}
