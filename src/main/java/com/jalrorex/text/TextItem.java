/*
 * Mutable wrapper holding one phrase shown in a grid cell.
 */
package com.jalrorex.text;

public class TextItem {
	public String text;

	public TextItem(String text) {
		this.text = text;
	}
}
