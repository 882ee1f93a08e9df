/*
 * Routes start-up to a sticker grid and then closes itself. If this app is not the hard-coded
 * package and that package is installed, it disables its own component without killing the process
 * and opens that package's grid activity. Otherwise it opens the local SGridActivity.
 */
package com.jalrorex.sticker;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalrorex.utils.StickerManager;

public class SplashScreen extends Activity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (!this.getPackageName().equals("stikakaotalks.stickers")
				&& StickerManager.getInstance(this).hasInstalledApp(
						"stikakaotalks.stickers")) {

			this.getPackageManager().setComponentEnabledSetting(
					this.getComponentName(),
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
					PackageManager.DONT_KILL_APP);
			
			Intent intent=new Intent();
			intent.setComponent(new ComponentName(
					"stikakaotalks.stickers",
					"com.jalrorex.s.SGridActivity"));
			this.startActivity(intent);
				
		} else {

			Intent intent = new Intent();
			intent.setClass(this, SGridActivity.class);
			this.startActivity(intent);

		}

		// finish runs in both branches, so this screen never stays behind the grid.
		this.finish();
	}
}
