/*
 * Follows the application's activities; the current one is the one last resumed.
 */
package com.evretro.hgame_sdk_base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lombok.Getter;

/**
 * Registered in HGameApplicationUtils.onCreate, so it sees every activity that resumes after that
 * call.
 */
public final class HGameAppManager implements Application.ActivityLifecycleCallbacks {

	@Getter
	private static final HGameAppManager instance = new HGameAppManager();
	/**
	 * Not cleared on pause, so a paused activity stays current until another one resumes or it is
	 * destroyed.
	 */
	private Activity current;

	/**
	 * Null before the first resume and after the current activity is destroyed.
	 */
	public Activity currentActivity() { return current; }

	@Override public void onActivityResumed(Activity activity) { current = activity; }
	/**
	 * Only the current activity clears the field; destroying an activity in the background leaves
	 * it unchanged.
	 */
	@Override public void onActivityDestroyed(Activity activity) { if (current == activity) current = null; }
	@Override public void onActivityCreated(Activity activity, Bundle state) {}
	@Override public void onActivityStarted(Activity activity) {}
	@Override public void onActivityPaused(Activity activity) {}
	@Override public void onActivityStopped(Activity activity) {}
	@Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
}
