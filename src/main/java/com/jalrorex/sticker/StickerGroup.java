package com.jalrorex.sticker;

import java.io.Serializable;
import java.util.ArrayList;

/**One group of a sticker pack: its sections and its tab icon*/
public class StickerGroup implements Serializable {

	public ArrayList sections;
	public int iconRes;

	public StickerGroup(final ArrayList sections, final int iconRes, final String name) {
		this.sections = sections;
		this.iconRes = iconRes;
	}
}
