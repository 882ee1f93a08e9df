package com.jalrorex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalrorex.sticker.SampleSGridActivity;
import com.jalrorex.sticker.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host here: the launcher SplashScreen (or, with -Dlauncher=sample, the second launcher
 * SampleSGridActivity), follows each activity it starts, and writes a PNG of every screen shown and the list of
 * their names under target/screens. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		File out = new File("target/screens");
		out.mkdirs();
		Class first = "sample".equals(System.getProperty("launcher")) ? SampleSGridActivity.class : SplashScreen.class;
		Activity activity = (Activity) Robolectric.buildActivity(first).setup().get();
		StringBuilder shown = new StringBuilder();
		while (activity != null) {
			TestSupport.idle(1000);
			String name = activity.getClass().getSimpleName();
			shown.append(name).append('\n');
			if (!activity.isFinishing()) {
				View root = activity.getWindow().getDecorView();
				Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
				root.draw(new Canvas(b));
				FileOutputStream png = new FileOutputStream(new File(out, name + ".png"));
				b.compress(Bitmap.CompressFormat.PNG, 100, png);
				png.close();
			}
			Intent next = shadowOf(activity).getNextStartedActivity();
			activity = next == null ? null
					: (Activity) Robolectric.buildActivity((Class) Class.forName(next.getComponent().getClassName()), next).setup().get();
		}
		FileWriter list = new FileWriter(new File(out, "activities.txt"));
		list.write(shown.toString());
		list.close();
		System.out.print("Activities shown:\n" + shown);
	}
}
