/*
 * Checks StickerManager against the Robolectric application: the background color stored in
 * default shared preferences, package checks backed by the shadow package manager, the fixed list
 * of sticker asset paths and the broadcast that sends stickers.
 */
package com.jalrorex.sticker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;

import com.jalrorex.utils.StickerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerManagerTest {

	Application c = RuntimeEnvironment.getApplication();
	StickerManager m = StickerManager.getInstance(c);

	@Test
	public void bgColor() {
		// Before any write, the color falls back to 0xffe4e2e2.
		assertEquals(0xffe4e2e2, m.getBgColor(c));
		m.setBgColor(0xff00ff00, c);
		assertEquals(0xff00ff00, m.getBgColor(c));
		// The color is persisted under the key sticker_bg_color.
		assertEquals(0xff00ff00, PreferenceManager.getDefaultSharedPreferences(c).getInt("sticker_bg_color", 0));
	}

	@Test
	public void packages() {
		assertTrue(m.isStickerApp(c));
		assertFalse(m.isProVersion(c));
		assertFalse(m.isProInstalled(c));
		PackageInfo p = new PackageInfo();
		p.packageName = "com.stickotext.pro";
		p.applicationInfo = new ApplicationInfo();
		p.applicationInfo.packageName = p.packageName;
		shadowOf(c.getPackageManager()).installPackage(p);
		assertTrue(m.isProInstalled(c));
		assertTrue(m.isPackageInstalled(c, "com.stickotext.pro"));
		// hasInstalledApp reads a list filled by loadInstalledApps, so the newly installed package
		// shows up there only after that call.
		assertFalse(m.hasInstalledApp("com.stickotext.pro"));
		m.loadInstalledApps(c);
		assertTrue(m.hasInstalledApp("com.stickotext.pro"));
		assertFalse(m.hasInstalledApp("com.stickotext.main"));
	}

	@Test
	public void pendingPathsAndVersion() {
		m.setPendingPackage("a.b");
		assertEquals("a.b", m.getPendingPackage());
		assertEquals(48, m.getHeartAndFlowerPaths().size());
		assertEquals("ht/f1", m.getHeartAndFlowerPaths().get(0));
		assertEquals("f/f1", m.getHeartAndFlowerPaths().get(27));
		assertTrue(m.isKitkatOrNewer());
	}

	@Test
	public void broadcast() {
		m.broadcastStickers(c);
		Intent i = shadowOf(c).getBroadcastIntents().get(0);
		// The broadcast carries the stickers in the extra_stickers_data extra under this action.
		assertEquals("shree_ganesh_send_stickers", i.getAction());
		assertTrue(i.hasExtra("extra_stickers_data"));
	}
}
