/*
 * Walks i upward from 1 to 214 on whatever thread calls run. For each i that is not excluded, it
 * passes "dv" plus i and the same i, so 80 gives "dv80" and 80, while 79 is skipped.
 */
package com.jalrorex.sticker;

import com.jalrorex.ui.custom.TextAlign;

/**Runnable that processes the "dv" sticker files 1 to 214, skipping the listed ones*/
class PreloadAllRunnable implements Runnable {
	final SampleSGridActivity activity;

	PreloadAllRunnable(final SampleSGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		for (int i = 1; i < 215; i++) {

			if (i != 79 && i != 125 && i != 133 && i != 142 && i != 143
					&& i != 146 && i != 149 && i != 153 && i != 155 && i != 156
					&& i != 157 && i != 158 && i != 159 && i != 160 && i != 163
					&& i != 164 && i != 165 && i != 169 && i != 170 && i != 171
					&& i != 172 && i != 173 && i != 174 && i != 176
					&& i != 177 && i != 178 && i != 179 && i != 186
					&& i != 188 && i != 189 && i != 190 && i != 193
					&& i != 195 && i != 196) {

				TextAlign.encryptStickerFileIndexed(this.activity, "dv" + i, i);

			}
		}
	}
}
