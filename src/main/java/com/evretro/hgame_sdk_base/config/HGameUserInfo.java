/*
 * A signed-in user as the channel describes it, in channel params under the channel's keys.
 */
package com.evretro.hgame_sdk_base.config;

import java.util.HashMap;
import java.util.Map;

public class HGameUserInfo {

	private final Map<String, String> channelParams = new HashMap<>();

	public void putChannelParam(String key, String value) { channelParams.put(key, value); }

	public String getChannelParam(String key) { return channelParams.get(key); }
}
