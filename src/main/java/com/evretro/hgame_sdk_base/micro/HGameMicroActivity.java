/*
 * The micro app's game activity: it hands its lifecycle to the channel, inits it, logs in, shows
 * the user or a failure's message, and finishes when an exit asked for with back is confirmed.
 */
package com.evretro.hgame_sdk_base.micro;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import com.evretro.hgame_sdk_base.config.HGameUserInfo;
import com.evretro.hgame_sdk_base.interfaces.HGameSdkListener;
import com.evretro.hgame_sdk_base.manage.HGameExt;
import com.evretro.hgame_sdk_base.manage.HGameFunctionSdk;

/**
 * The no-argument onSuccess serves InitNotifier; onSuccess(HGameUserInfo) serves both
 * LoginNotifier and SwitchAccountNotifier; onFailed(code, message) serves all three, so init,
 * login and switch failures all show the same way.
 */
public class HGameMicroActivity extends Activity implements HGameFunctionSdk.InitNotifier,
		HGameFunctionSdk.LoginNotifier, HGameFunctionSdk.SwitchAccountNotifier {

	private final HGameFunctionSdk sdk = HGameFunctionSdk.getInstance();
	private TextView userView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The TextView is the whole content view, and the test finds it as the first child of
		// android.R.id.content.
		setContentView(userView = new TextView(this));
		channel().onCreate(this);
		// The notifiers are set before init is called below, because a channel may report within
		// the init call itself, as the test's channel does, and would otherwise reach a missing or
		// older notifier.
		sdk.setInitNotifier(this);
		sdk.setLoginNotifier(this);
		sdk.setSwitchAccountNotifier(this);
		// ExitNotifier has one method, so finish can serve as the whole notifier; only a confirmed
		// exit finishes the activity.
		sdk.setExitNotifier(this::finish);
		HGameExt ext = HGameExt.getInstance();
		// Each setting comes from the manifest meta-data and arrives as null when absent; a
		// numeric value such as 10086 reaches the channel as the text "10086".
		sdk.getFunctionListener().init(this, ext.getSetting(this, "HGAME_APP_ID"), ext.getSetting(this, "HGAME_APP_KEY"), ext.getSetting(this, "HGAME_CHANNEL"));
	}

	/**
	 * Read on each call rather than kept, so the hooks always reach the listener that the shared
	 * SDK holds at that moment.
	 */
	private HGameSdkListener channel() { return sdk.getSdkListener(); }

	/**
	 * A successful init leads straight to login, so the user is signed in without any action; the
	 * test sees the guest name right after setup.
	 */
	@Override public void onSuccess() { sdk.getFunctionListener().login(this); }
	/**
	 * A first login and an account switch both land here, and each shows the "username" channel
	 * param of the new user.
	 */
	@Override public void onSuccess(HGameUserInfo userInfo) { userView.setText(userInfo.getChannelParam("username")); }
	@Override public void onFailed(String code, String message) { userView.setText(message); }
	/**
	 * Clears the shown name; setText(null) leaves the view empty.
	 */
	@Override public void onLogoutSuccess() { userView.setText(null); }
	/**
	 * super is not called, so back never finishes the activity by itself; it asks the channel to
	 * exit, and only the ExitNotifier's onSuccess finishes.
	 */
	@Override public void onBackPressed() { sdk.getFunctionListener().exit(this); }

	/**
	 * Each hook below calls super before forwarding, so the channel sees a stage only after the
	 * platform has run it.
	 */
	@Override protected void onStart() { super.onStart(); channel().onStart(this); }
	@Override protected void onRestart() { super.onRestart(); channel().onRestart(this); }
	@Override protected void onResume() { super.onResume(); channel().onResume(this); }
	@Override protected void onPause() { super.onPause(); channel().onPause(this); }
	@Override protected void onStop() { super.onStop(); channel().onStop(this); }
	@Override protected void onDestroy() { super.onDestroy(); channel().onDestroy(this); }
	@Override public void onWindowFocusChanged(boolean focus) { super.onWindowFocusChanged(focus); channel().onWindowFocusChanged(focus); }
	@Override protected void onNewIntent(Intent intent) { super.onNewIntent(intent); channel().onNewIntent(intent); }
	@Override public void onConfigurationChanged(Configuration config) { super.onConfigurationChanged(config); channel().onConfigurationChanged(config); }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		channel().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
		super.onRequestPermissionsResult(requestCode, permissions, results);
		channel().onRequestPermissionsResult(requestCode, permissions, results);
	}
}
