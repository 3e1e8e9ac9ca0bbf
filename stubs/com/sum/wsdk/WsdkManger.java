/*
 * Stand-in for the 335wan channel SDK's manager: guest sign-in, an exit dialog, unpaid payments, and
 * a log of payments, roles and lifecycle calls.
 */
package com.sum.wsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.util.UUID;

import lombok.Setter;

public class WsdkManger {

	public interface InitLinstener { void onSuccess(); void onFailed(); }
	public interface LoginLinstener { void onSuccess(UserInfo userInfo); void onFailed(String message); }
	public interface LoginOutLinstener { void onSuccess(); void onFailed(); }
	public interface SwitchUserLinstener { void onSuccess(UserInfo userInfo); void onFailed(); }
	public interface PayLinstener { void onSuccess(String message); void onCancel(String message); void onFailed(String message); }
	public interface ExitLinstener { void onSuccess(); void onFailed(); }

	private static final String TAG = "WsdkManger";
	private static WsdkManger instance;

	@Setter private InitLinstener initLinstener;
	@Setter private LoginLinstener loginLinstener;
	@Setter private LoginOutLinstener loginOutLinstener;
	@Setter private SwitchUserLinstener switchUserLinstener;
	@Setter private PayLinstener payLinstener;
	@Setter private ExitLinstener exitLinstener;
	private UserInfo user;
	private RoleInfo roleInfo;
	/** Nothing is ever paid here; only a test sets this. */
	private boolean paid;

	public static synchronized WsdkManger getInstance(Context context) {
		return instance == null ? instance = new WsdkManger() : instance;
	}

	public void init(Activity activity) { initLinstener.onSuccess(); }

	/** Signs in a new guest; with one signed in already, that is an account switch. */
	public void login(Activity activity) {
		UserInfo previous = user;
		user = new UserInfo("guest" + UUID.randomUUID().toString().substring(0, 8), "" + System.currentTimeMillis() / 1000, UUID.randomUUID().toString());
		if (previous != null) switchUserLinstener.onSuccess(user);
		else loginLinstener.onSuccess(user);
	}

	public void LoginOut(Activity activity) {
		user = null;
		loginOutLinstener.onSuccess();
	}

	public void showExitDialod(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?").setPositiveButton("Exit", (d, w) -> exitLinstener.onSuccess())
				.setNegativeButton("Cancel", (d, w) -> exitLinstener.onFailed()).show();
	}

	public void pay(Activity activity, PayInfor payInfor) {
		Log.i(TAG, "pay " + payInfor);
		if (paid) payLinstener.onSuccess("paid");
		else payLinstener.onFailed("unpaid");
	}

	public void setRoleInfo(RoleInfo roleInfo) {
		this.roleInfo = roleInfo;
		Log.i(TAG, "role " + roleInfo);
	}

	public void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }
	public void onStart(Activity activity) { Log.i(TAG, "onStart"); }
	public void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
	public void onResume(Activity activity) { Log.i(TAG, "onResume"); }
	public void onPause(Activity activity) { Log.i(TAG, "onPause"); }
	public void onStop(Activity activity) { Log.i(TAG, "onStop"); }
	public void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
	public void onActivityResult(int requestCode, int resultCode, Intent data) { Log.i(TAG, "onActivityResult"); }
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { Log.i(TAG, "onRequestPermissionsResult"); }
	public void onConfigurationChanged(Configuration newConfig) { Log.i(TAG, "onConfigurationChanged"); }
	public void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent"); }
}
