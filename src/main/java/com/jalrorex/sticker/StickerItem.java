/*
 * Holds one sticker's asset name, which StickerClickListener stores as the selected name.
 */
package com.jalrorex.sticker;

public class StickerItem {

	public String assetName;

}
