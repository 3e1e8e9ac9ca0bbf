/*
 * What a game asks of a channel; results come back through the HGameFunctionSdk notifiers.
 */
package com.evretro.hgame_sdk_base.interfaces;

import android.app.Activity;

import com.evretro.hgame_sdk_base.entity.*;

public interface HGameFunctionListener {
	void init(Activity activity, String appId, String appKey, String channel);
	void login(Activity activity);
	void logOut(Activity activity);
	void exit(Activity activity);
	void pay(Activity activity, HGameOrderInfo orderInfo, HGameSdkOrder sdkOrder);
	void setGameRoleInfo(Activity activity, HGameGameRoleInfo roleInfo, HGameSyncRoleEntity syncRole);
}
