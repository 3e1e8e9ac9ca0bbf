/*
 * The game activity's lifecycle and the application's hooks, handed on to a channel.
 */
package com.evretro.hgame_sdk_base.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * A channel class implements this and HGameFunctionListener on one object, because
 * HGameApplicationUtils.attachBaseContext casts the same instance to both interfaces and a class
 * lacking either fails with a ClassCastException at start-up.
 */
public interface HGameSdkListener {
	void onCreate(Activity activity);
	void onWindowFocusChanged(boolean hasFocus);
	void onPause(Activity activity);
	void onResume(Activity activity);
	void onStop(Activity activity);
	void onRestart(Activity activity);
	void onStart(Activity activity);
	void onDestroy(Activity activity);
	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
	/**
	 * Gets no Activity, unlike most activity hooks here; HGameMicroActivity hands on the request
	 * code, permissions and results just as it receives them.
	 */
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
	void onConfigurationChanged(Configuration newConfig);
	void onNewIntent(Intent intent);
	/**
	 * Runs inside attachBaseContext after the channel and plugin are stored, so both are already
	 * reachable through HGameFunctionSdk.
	 */
	void applicationAttachBaseContext(Context base);
	void applicationOnCreate(Application application);
}
