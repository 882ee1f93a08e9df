package com.jalrorex;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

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
