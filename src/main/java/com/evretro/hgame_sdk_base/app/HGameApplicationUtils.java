/*
 * The application's hooks: they create the channel and plugin that the settings name, hand them to
 * HGameFunctionSdk and run their application hooks.
 */
package com.evretro.hgame_sdk_base.app;

import android.app.Application;

import com.evretro.hgame_sdk_base.interfaces.HGameFunctionListener;
import com.evretro.hgame_sdk_base.interfaces.HGameSdkListener;
import com.evretro.hgame_sdk_base.manage.HGameExt;
import com.evretro.hgame_sdk_base.manage.HGameFunctionSdk;
import com.evretro.hgame_sdk_base.plugin.HGamePlugin;
import com.evretro.hgame_sdk_base.utils.HGameAppManager;

public final class HGameApplicationUtils {

	private static final HGameFunctionSdk SDK = HGameFunctionSdk.getInstance();

	public static void attachBaseContext(Application application) {
		Object channel = create(application, "HGAME_CHANNEL_CLASS");
		SDK.setFunctionListener((HGameFunctionListener) channel);
		SDK.setSdkListener((HGameSdkListener) channel);
		SDK.setPlugin((HGamePlugin) create(application, "HGAME_PLUGIN_CLASS"));
		SDK.getSdkListener().applicationAttachBaseContext(application);
	}

	public static void onCreate(Application application) {
		application.registerActivityLifecycleCallbacks(HGameAppManager.getInstance());
		if (SDK.getPlugin() != null) SDK.getPlugin().initialize(application);
		SDK.getSdkListener().applicationOnCreate(application);
	}

	/** A new instance of the class that the setting names, or null without one. */
	private static Object create(Application application, String key) {
		String name = HGameExt.getInstance().getSetting(application, key);
		try {
			return name == null ? null : Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
