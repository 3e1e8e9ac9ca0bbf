/*
 * Channel splash built on WanSplashActivity. When the splash stops, it finishes, which returns
 * control to the activity that launched it.
 */
package com.evretro.hgame_sdk_335wan.ui;

import android.os.Bundle;

import com.sum.wsdk.WanSplashActivity;

public final class HGameThreeThreeFiveWanSplashActivity extends WanSplashActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSplashStop() {
		finish();
	}
}
