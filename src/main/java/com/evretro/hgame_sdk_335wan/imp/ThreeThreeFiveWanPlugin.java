/*
 * Plugin entry for this channel. initialize does nothing, and startSplash opens
 * HGameThreeThreeFiveWanSplashActivity for a result under the caller's request code.
 */
package com.evretro.hgame_sdk_335wan.imp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.evretro.hgame_sdk_335wan.ui.HGameThreeThreeFiveWanSplashActivity;
import com.evretro.hgame_sdk_base.plugin.HGamePlugin;

public final class ThreeThreeFiveWanPlugin implements HGamePlugin {

	@Override
	public void initialize(Application application) {
		
	}
	
	@Override
	public boolean startSplash(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, HGameThreeThreeFiveWanSplashActivity.class);
		activity.startActivityForResult(intent, requestCode);
		// Returns true in every case, telling the caller that a splash was started.
		return true;
	}
}
