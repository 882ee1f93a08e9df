/*
 * Tests of MainActivity, the message composer, which starts from the static
 * EmojiAdapter.selectedMessage and selectedEmoji and shows the result in canvas_view.
 */
package com.jalrorex.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jalrorex.TestSupport;
import com.jalrorex.ui.custom.EmojiAdapter;
import com.jalrorex.ui.custom.EmojiCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stikakaotalks.stickers.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		// Both statics are set before the build, since the composed text is expected to begin with
		// them.
		EmojiAdapter.selectedMessage = "Hi";
		EmojiAdapter.selectedEmoji = EmojiCatalog.toEmojiString(0x1F60E);
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestSupport.idle(100);
		return a;
	}

	@Test
	public void composesMessage() {
		MainActivity a = start();
		TextView t = (TextView) a.findViewById(R.id.canvas_view);
		String cool = EmojiCatalog.toEmojiString(0x1F60E);
		assertEquals("Hi" + cool, t.getText().toString());
		GridView g = (GridView) a.findViewById(R.id.emoji_grid);
		// Tapping the first emoji cell appends the first entry of natureEmojiList to the message.
		g.performItemClick(g.getChildAt(0), 0, 0);
		assertEquals("Hi" + cool + EmojiCatalog.toEmojiString((Integer) EmojiCatalog.natureEmojiList.get(0)), t.getText().toString());
		// Three presses of remove_last must leave only the starting message "Hi".
		for (int i = 0; i < 3; i++) a.findViewById(R.id.remove_last).performClick();
		assertEquals("Hi", t.getText().toString());
	}

	@Test
	public void messageTapHidesPanels() {
		MainActivity a = start();
		// A tap on the message hides the options, size and colour panels together.
		a.findViewById(R.id.canvas_view).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.options_panel).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.size_panel).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.color_panel).getVisibility());
	}
}
