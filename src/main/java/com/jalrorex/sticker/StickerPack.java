/*
 * A Serializable pack record: the constructor sets the StickerGroup items, the category id and the
 * title.
 */
package com.jalrorex.sticker;

import java.io.Serializable;
import java.util.ArrayList;

/**Sticker pack with its groups, package name, visibility and position*/
public class StickerPack implements Serializable {
	
	public ArrayList items = new ArrayList(); // StickerGroup entries
	public int categoryId;
	public String title;
	public String packageName = "stikakaotalks.stickers";
	public boolean visible = false;
	public int position;
	
	public StickerPack(final ArrayList items, final int categoryId,
			final String title) {
		this.items = items;
		this.categoryId = categoryId;
		this.title = title;
	}
	
	/**
	 * Overwrites all three settings at once. Until it is called, a pack keeps the default package
	 * name, is not visible and sits at position 0.
	 */
	public void setDownloadInfo(String packageName, boolean visible, int position){
		
		this.packageName = packageName;
		this.visible = visible;
		this.position = position;
	}

}
