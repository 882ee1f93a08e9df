/*
 * Tests EmojiAdapter inside a bare ListView and checks that PathTextView draws into a bitmap, both
 * hosted in a plain Activity.
 */
package com.jalrorex.ui.custom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ListView;

import com.jalrorex.TestSupport;
import com.jalrorex.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiAdapterTest {

	@Test
	public void messageRowStartsComposer() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		ListView list = new ListView(a);
		list.setAdapter(new EmojiAdapter(a));
		a.setContentView(list);
		TestSupport.idle(100);
		// The adapter offers 44 rows; clicking row 1 stores its message and emoji in
		// EmojiAdapter's statics and starts MainActivity.
		assertEquals(44, list.getCount());
		list.getChildAt(1).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Row 1 carries "Good Morning!" with the 0x1F337 emoji.
		assertEquals("Good Morning!", EmojiAdapter.selectedMessage);
		assertEquals(EmojiCatalog.toEmojiString(0x1F337), EmojiAdapter.selectedEmoji);
	}

	@Test
	public void pathTextDraws() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		PathTextView v = new PathTextView(a);
		a.setContentView(v);
		TestSupport.idle(100);
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		assertTrue(v.getWidth() > 0);
	}
}
