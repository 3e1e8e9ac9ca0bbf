/*
 * Application class for this channel. In both attachBaseContext and onCreate, the WSdkApplication
 * superclass runs first and the HGameApplicationUtils hook runs after it.
 */
package com.evretro.hgame_sdk_335wan.imp;

import android.content.Context;

import com.sum.wsdk.WSdkApplication;
import com.evretro.hgame_sdk_base.app.HGameApplicationUtils;

public class ThreeThreeFiveWanHGameSdkApplication extends WSdkApplication {
	
	@Override
	public void onCreate() {
		super.onCreate();
		HGameApplicationUtils.onCreate(this);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		HGameApplicationUtils.attachBaseContext(this);
	}
}
