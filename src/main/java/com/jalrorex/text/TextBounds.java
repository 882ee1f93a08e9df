/*
 * Mutable box of four integer edges plus a text label.
 */
package com.jalrorex.text;

public class TextBounds {
	public int left, right, top, bottom;
	public String label;
}
