/*
 * The base splash: it runs the plugin's splash for a result, then onSplashStop.
 */
package com.evretro.hgame_sdk_base.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evretro.hgame_sdk_base.manage.HGameFunctionSdk;
import com.evretro.hgame_sdk_base.plugin.HGamePlugin;

public abstract class HGameSplashActivity extends Activity {

	/**
	 * The request code the plugin's splash is started with; onActivityResult reacts to this code
	 * only.
	 */
	private static final int PLUGIN_SPLASH = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HGamePlugin plugin = HGameFunctionSdk.getInstance().getPlugin();
		// With no plugin, or a plugin whose startSplash returns false, onSplashStop runs inside
		// onCreate itself, so a subclass must be ready for it by then.
		if (plugin == null || !plugin.startSplash(this, PLUGIN_SPLASH)) onSplashStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code, including a cancel, counts as the end of the splash; only the request
		// code is checked.
		if (requestCode == PLUGIN_SPLASH) onSplashStop();
	}

	public abstract void onSplashStop();

	protected void startGameActivity(Class<? extends Activity> gameActivity) {
		startActivity(new Intent(this, gameActivity));
		// Finishing after the start keeps the splash out of the back stack, so back from the game
		// does not return to it.
		finish();
	}
}
