/*
 * A channel's plugin: an application hook and a splash, started for a result when it returns true.
 */
package com.evretro.hgame_sdk_base.plugin;

import android.app.Activity;
import android.app.Application;

public interface HGamePlugin {
	void initialize(Application application);
	boolean startSplash(Activity activity, int requestCode);
}
