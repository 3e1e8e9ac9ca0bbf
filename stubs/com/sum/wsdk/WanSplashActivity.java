/*
 * Stand-in for the 335wan channel SDK's splash: a plain blue screen that stops after 1.5 seconds.
 */
package com.sum.wsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public abstract class WanSplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().getDecorView().setBackgroundColor(0xFF005AA0);
		new Handler(getMainLooper()).postDelayed(this::onSplashStop, 1500);
	}

	public abstract void onSplashStop();
}
