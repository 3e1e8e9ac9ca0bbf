/*
 * Joins a game to its channel: the game sets the notifiers that the channel reports results to.
 */
package com.evretro.hgame_sdk_base.manage;

import com.evretro.hgame_sdk_base.config.HGameUserInfo;
import com.evretro.hgame_sdk_base.interfaces.HGameFunctionListener;
import com.evretro.hgame_sdk_base.interfaces.HGameSdkListener;
import com.evretro.hgame_sdk_base.plugin.HGamePlugin;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class HGameFunctionSdk {

	public interface InitNotifier { void onSuccess(); void onFailed(String code, String message); }
	public interface LoginNotifier { void onSuccess(HGameUserInfo userInfo); void onFailed(String code, String message); void onLogoutSuccess(); }
	public interface SwitchAccountNotifier { void onSuccess(HGameUserInfo userInfo); void onFailed(String code, String message); }
	/**
	 * onFailed takes the developer order first and the code last, unlike the (code, message) order
	 * of the other notifiers; the test sees "dev-1", "unpaid", "-1" in that order.
	 */
	public interface PayNotifier { void onSuccess(String orderId, String developerOrder); void onCancel(String message); void onFailed(String developerOrder, String message, String code); }
	public interface ExitNotifier { void onSuccess(); }

	/**
	 * One shared object: HGameApplicationUtils fills the listener and plugin fields at application
	 * start, and a game activity sets the notifiers later; each setter replaces the earlier value,
	 * so results reach only the notifier set last.
	 */
	@Getter
	private static final HGameFunctionSdk instance = new HGameFunctionSdk();

	private HGameFunctionListener functionListener;
	private HGameSdkListener sdkListener;
	/**
	 * Null when the HGAME_PLUGIN_CLASS setting is absent; HGameApplicationUtils.onCreate and
	 * HGameSplashActivity both check for that before using it.
	 */
	private HGamePlugin plugin;
	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private SwitchAccountNotifier switchAccountNotifier;
	private PayNotifier payNotifier;
	private ExitNotifier exitNotifier;
}
