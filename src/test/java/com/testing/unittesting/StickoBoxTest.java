/*
 * Tests that StickoBox loads a web image once. The test class is its own Runnable and Callable:
 * settle() queues it on AsyncTask's serial executor, so run() sets done only after the tasks
 * queued before it, and waitFor polls call() while idling the main looper.
 */
package com.testing.unittesting;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.jalrorex.TestSupport;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stikakaotalks.stickers.R;

@RunWith(RobolectricTestRunner.class)
public class StickoBoxTest implements Runnable, Callable<Boolean> {
	private boolean done;

	public void run() {
		done = true;
	}

	public Boolean call() {
		return done;
	}

	private void settle() throws Exception {
		// Clears the flag, queues this object behind pending tasks, waits for it, then runs the
		// posted main-looper work.
		done = false;
		AsyncTask.SERIAL_EXECUTOR.execute(this);
		assertTrue(TestSupport.waitFor(this, 10000));
		TestSupport.idle(0);
	}

	private ImageView load(StickoBox box, String url) throws Exception {
		// onFinishInflate is called by hand because the box is built in code, not inflated from a
		// layout.
		box.onFinishInflate();
		box.setImageBitmap(url);
		settle();
		return (ImageView) box.findViewById(R.id.my_stick_image);
	}

	@Test
	public void boxShowsWebImageOnce() throws Exception {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		String base = TestSupport.startSearchServer(a);
		StickoBox box = new StickoBox(a, null);
		ImageView img = load(box, base + "/images/cat-01.png");
		Drawable d = img.getDrawable();
		assertNotNull(d);
		assertTrue(box.imageLoaded);
		box.setImageBitmap(base + "/images/cat-02.png");
		settle();
		// A second url leaves the same drawable instance, so a loaded box keeps its first image.
		assertSame(d, img.getDrawable());
		StickoBox bad = new StickoBox(a, null);
		// A missing image leaves no drawable and imageLoaded false.
		assertNull(load(bad, base + "/images/missing.png").getDrawable());
		assertFalse(bad.imageLoaded);
	}
}
