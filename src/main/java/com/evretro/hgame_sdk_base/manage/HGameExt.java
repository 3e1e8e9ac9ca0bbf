/*
 * Settings, from the manifest application's meta-data, and formats shared by the SDK.
 */
package com.evretro.hgame_sdk_base.manage;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.math.BigDecimal;

import lombok.Getter;

public final class HGameExt {

	@Getter
	private static final HGameExt instance = new HGameExt();

	/** The setting as text, or null; Android makes a numeric value an Integer. */
	public String getSetting(Context context, String key) {
		try {
			Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return data == null || data.get(key) == null ? null : String.valueOf(data.get(key));
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setActivityOrientation(Activity activity) {
		activity.setRequestedOrientation("landscape".equals(getSetting(activity, "HGAME_ORIENTATION"))
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/** Whole cents as yuan with two decimals in any locale: "600" is "6.00". */
	public String formatCentsToYuan(String cents) {
		return new BigDecimal(cents).movePointLeft(2).toPlainString();
	}
}
