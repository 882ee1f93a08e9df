package com.jalrorex.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**Opens sticker assets as bitmaps*/
public class TextAlign {

	public static Bitmap decodeAssetBitmap(final Context c, final String name) {
		try {
			InputStream in = c.getAssets().open(name);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (IOException e) {
			return null;
		}
	}

	public static void encryptStickerFile(final Context c, final int index, final String folder) {
		// The asset-hiding step is not rebuilt.
	}

	public static void encryptStickerFileIndexed(final Context c, final String folder, final int index) {
		// The asset-hiding step is not rebuilt.
	}
}
