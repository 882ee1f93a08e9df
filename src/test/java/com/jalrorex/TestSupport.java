package com.jalrorex;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import searchstub.ImageSearchServer;

/** Shared steps of the tests: time, the crop app a device would have, the search stand-in. */
public class TestSupport {

	/** Runs the main looper's messages due in the next ms milliseconds. */
	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Idles the main looper until done answers true (background tasks run on real threads); false on timeout. */
	public static boolean waitFor(Callable<Boolean> done, long timeoutMs) throws Exception {
		long end = System.currentTimeMillis() + timeoutMs;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return true;
			}
			Thread.sleep(10);
		}
		return false;
	}

	/** Holds AsyncTask's serial executor, where the load tasks run, until the returned latch counts down. */
	public static CountDownLatch holdTasks() {
		final CountDownLatch gate = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				gate.await();
			} catch (InterruptedException e) {
			}
		});
		return gate;
	}

	/** Waits for the tasks queued so far on AsyncTask's serial executor, then runs their results on the main looper. */
	public static void drainTasks() throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		org.junit.Assert.assertTrue("tasks done", done.await(60, TimeUnit.SECONDS));
		idle(100);
	}

	/** Writes the file a camera app writes at a capture Uri. */
	public static File cameraFile(Uri capture) throws Exception {
		File f = new File(capture.getPath());
		f.getParentFile().mkdirs();
		f.createNewFile();
		return f;
	}

	/** Registers a crop activity, as a device's gallery app offers one, and returns its component. */
	public static ComponentName registerCropApp(Context context) throws Exception {
		ComponentName crop = new ComponentName("com.example.crop", "com.example.crop.CropImage");
		IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("image/*");
		shadowOf(context.getPackageManager()).addActivityIfNotPresent(crop);
		shadowOf(context.getPackageManager()).addIntentFilterForActivity(crop, filter);
		return crop;
	}

	/** Starts the search stand-in on a free port, points search_url at it and returns its base address. */
	public static String startSearchServer(Context context) throws Exception {
		int port = ImageSearchServer.start(0, new File("stubs/search-images")).getAddress().getPort();
		String base = "http://127.0.0.1:" + port;
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("search_url", base + "/ajax/services/search/images?v=1.0&rsz=8").commit();
		return base;
	}
}
