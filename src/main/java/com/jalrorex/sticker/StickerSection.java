package com.jalrorex.sticker;

import java.io.Serializable;
import java.util.ArrayList;

/**One section of a sticker group: asset names (or emoji code points), its icon and its type*/
public class StickerSection implements Serializable {

	public ArrayList names;
	public int iconRes;
	public String type;
	public ArrayList emojis;

	public StickerSection(final ArrayList names, final int iconRes, final String type) {
		this.names = names;
		this.iconRes = iconRes;
		this.type = type;
	}

	public void setEmojiCodes(final ArrayList codes) {
		this.emojis = codes;
	}
}
