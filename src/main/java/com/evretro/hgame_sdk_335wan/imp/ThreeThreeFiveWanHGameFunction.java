/*
 * Adapts the WsdkManger channel SDK to the HGame function and lifecycle interfaces. Game requests
 * for login, logout, exit, payment and role sync become WsdkManger calls, and activity lifecycle
 * events are forwarded to the same manager. Results come back asynchronously through listeners
 * that registerListener installs during init, and each one is relayed to the matching
 * HGameFunctionSdk notifier. The latest pay call's order objects are kept in fields because the
 * pay listener needs them to report the outcome. init must therefore run first, so the listeners
 * exist before any result arrives.
 */
package com.evretro.hgame_sdk_335wan.imp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;
import com.evretro.hgame_sdk_base.config.HGameUserInfo;
import com.evretro.hgame_sdk_base.entity.HGameGameRoleInfo;
import com.evretro.hgame_sdk_base.entity.HGameOrderInfo;
import com.evretro.hgame_sdk_base.entity.HGameSdkOrder;
import com.evretro.hgame_sdk_base.entity.HGameSyncRoleEntity;
import com.evretro.hgame_sdk_base.interfaces.HGameFunctionListener;
import com.evretro.hgame_sdk_base.interfaces.HGameSdkListener;
import com.evretro.hgame_sdk_base.manage.HGameExt;
import com.evretro.hgame_sdk_base.manage.HGameFunctionSdk;
import com.evretro.hgame_sdk_base.utils.HGameAppManager;

public class ThreeThreeFiveWanHGameFunction implements HGameFunctionListener, HGameSdkListener {

    /**
     * The order from the most recent pay call, read by the pay listener for its order id. Each pay
     * call overwrites it, so results always carry the latest order's ids.
     */
    private HGameSdkOrder hgameSdkOrder;
    /**
     * The order info from the most recent pay call, whose developer order the pay listener reports
     * on success and failure.
     */
    private HGameOrderInfo hgameOrderInfo;

    @Override
    public void init(final Activity activity, String appId, String appKey, String channel) {
        initSdk(activity);
    }

    @Override
    public void login(Activity activity) {
        // Returns at once; the outcome arrives through the LoginLinstener from registerListener,
        // which maps the SDK user to HGameUserInfo.
        WsdkManger.getInstance(activity).login(activity);
    }

    @Override
    public void logOut(Activity activity) {
        // Logout success is reported to the game as soon as LoginOut returns, without waiting on
        // the LoginOutLinstener, which also reports it.
        WsdkManger.getInstance(activity).LoginOut(activity);
        HGameFunctionSdk.getInstance().getLoginNotifier().onLogoutSuccess();
    }

    @Override
    public void exit(Activity activity) {
        // The game hears of the exit only if the ExitLinstener's onSuccess fires; its onFailed
        // sends nothing.
        WsdkManger.getInstance(activity).showExitDialod(activity);
    }

    @Override
    public void pay(Activity activity, HGameOrderInfo hgameOrderInfo, HGameSdkOrder hgameSdkOrder) {
        // Both are stored before the SDK call so the pay listener can read them when the result
        // comes back.
        this.hgameOrderInfo = hgameOrderInfo;
        this.hgameSdkOrder = hgameSdkOrder;

        // The string from formatCentsToYuan is parsed to a double; if it is not a number,
        // parseDouble throws NumberFormatException before any payment starts. Amount and price
        // both get this value with a count of 1, so one unit is bought at the full order amount.
        String moneyStr = HGameExt.getInstance().formatCentsToYuan(hgameSdkOrder.getMoney());
        double money = Double.parseDouble(moneyStr);
        PayInfor payInfor = new PayInfor();
        payInfor.setAmount(money);
        payInfor.setCount(1);
        payInfor.setPrice(money);
        payInfor.setCpOrderID(hgameSdkOrder.getOrderId());
        // Fields the order info does not supply are sent as null or empty strings.
        payInfor.setExtrasParams(null);
        payInfor.setGameRoleBalance("");
        payInfor.setGoodsdesc(hgameOrderInfo.getProductDesc());
        payInfor.setGoodsID(hgameOrderInfo.getProductId());
        payInfor.setGoodsName(hgameOrderInfo.getProductName());
        payInfor.setPartyName("");
        payInfor.setRoleId(hgameOrderInfo.getRoleId());
        payInfor.setRoleName(hgameOrderInfo.getRoleName());
        payInfor.setServerId(hgameOrderInfo.getZoneId());
        payInfor.setServerName(hgameOrderInfo.getZoneName());
        payInfor.setUserLevel(hgameOrderInfo.getRoleLevel());
        payInfor.setVipLevel("");

        WsdkManger.getInstance(activity).pay(activity, payInfor);
    }

    @Override
    public void setGameRoleInfo(Activity activity, HGameGameRoleInfo hgameGameRoleInfo, HGameSyncRoleEntity hgameSyncRoleEntity) {
        // Copies the game's role fields one by one into the SDK's RoleInfo; zone id and name map
        // to server id and name, and create time is always sent empty. The hgameSyncRoleEntity
        // argument is not read.
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setFriendlist(hgameGameRoleInfo.getFriendList());
        roleInfo.setGameRoleBalance(hgameGameRoleInfo.getRoleBalance());
        roleInfo.setGameRoleGender(hgameGameRoleInfo.getRoleGender());
        roleInfo.setGameRolePower(hgameGameRoleInfo.getRolePower());
        roleInfo.setPartyId(hgameGameRoleInfo.getPartyId());
        roleInfo.setPartyName(hgameGameRoleInfo.getPartyName());
        roleInfo.setPartyRoleName(hgameGameRoleInfo.getPartyRoleName());
        roleInfo.setRoleName(hgameGameRoleInfo.getRoleName());
        roleInfo.setPartyRoleId(hgameGameRoleInfo.getPartyRoleId());
        roleInfo.setRoleCreateTime("");
        roleInfo.setProfession(hgameGameRoleInfo.getProfession());
        roleInfo.setProfessionId(hgameGameRoleInfo.getProfessionId());
        roleInfo.setRoleLevel(hgameGameRoleInfo.getRoleLevel());
        roleInfo.setRoleId(hgameGameRoleInfo.getRoleId());
        roleInfo.setServerId(hgameGameRoleInfo.getZoneId());
        roleInfo.setServerName(hgameGameRoleInfo.getZoneName());
        roleInfo.setVipLevel(hgameGameRoleInfo.getVipLevel());
        WsdkManger.getInstance(activity).setRoleInfo(roleInfo);
    }

    @Override
    public void onCreate(Activity activity) {
        WsdkManger.getInstance(activity).onCreate(activity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onPause(Activity activity) {
        WsdkManger.getInstance(activity).onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        WsdkManger.getInstance(activity).onResume(activity);
    }

    @Override
    public void onStop(Activity activity) {
        WsdkManger.getInstance(activity).onStop(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        WsdkManger.getInstance(activity).onRestart(activity);
    }

    @Override
    public void onStart(Activity activity) {
        WsdkManger.getInstance(activity).onStart(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        WsdkManger.getInstance(activity).onDestroy(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The activity is used only to get the manager; the result is forwarded without it.
        WsdkManger.getInstance(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // With no activity parameter here, the manager is fetched for the activity HGameAppManager
        // reports as current, as in the two methods below.
        WsdkManger.getInstance(HGameAppManager.getInstance().currentActivity()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        WsdkManger.getInstance(HGameAppManager.getInstance().currentActivity()).onConfigurationChanged(newConfig);
    }

    @Override
    public void onNewIntent(Intent intent) {
        WsdkManger.getInstance(HGameAppManager.getInstance().currentActivity()).onNewIntent(intent);
    }

    @Override
    public void applicationAttachBaseContext(Context base) {

    }

    @Override
    public void applicationOnCreate(Application application) {

    }

    private void initSdk(Activity activity) {
        // Listeners are installed before init, so the init result already has a handler when it is
        // delivered.
        registerListener(activity);
        WsdkManger.getInstance(activity).init(activity);
    }

    private void registerListener(final Activity activity) {
        WsdkManger.getInstance(activity).setInitLinstener(new WsdkManger.InitLinstener() {
            @Override
            public void onSuccess() {
                HGameFunctionSdk.getInstance().getInitNotifier().onSuccess();
            }

            @Override
            public void onFailed() {
                // The SDK's onFailed carries no detail, so the failure is reported with code -1
                // and a fixed message.
                HGameFunctionSdk.getInstance().getInitNotifier().onFailed("-1","渠道初始化失败");
            }
        });
        WsdkManger.getInstance(activity).setLoginLinstener(new WsdkManger.LoginLinstener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                HGameFunctionSdk.getInstance().getLoginNotifier().onSuccess(buildHGameUserInfo(userInfo));
            }

            @Override
            public void onFailed(String message) {
                // The SDK's failure text is passed through as the message, with code -1.
                HGameFunctionSdk.getInstance().getLoginNotifier().onFailed("-1",message);
            }
        });
        WsdkManger.getInstance(activity).setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
            @Override
            public void onSuccess() {
                HGameFunctionSdk.getInstance().getLoginNotifier().onLogoutSuccess();
            }

            @Override
            public void onFailed() {

            }
        });
        WsdkManger.getInstance(activity).setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                HGameFunctionSdk.getInstance().getSwitchAccountNotifier().onSuccess(buildHGameUserInfo(userInfo));
            }

            @Override
            public void onFailed() {
                // As with init, a failed switch is reported with code -1 and a fixed message.
                HGameFunctionSdk.getInstance().getSwitchAccountNotifier().onFailed("-1","渠道切换账号失败");
            }
        });
        WsdkManger.getInstance(activity).setPayLinstener(new WsdkManger.PayLinstener() {
            @Override
            public void onSuccess(String message) {
                // Reads the fields saved by the latest pay call. Success sends the SDK order id
                // and the developer order, and failure sends the developer order, the SDK message
                // and -1. The SDK's success string itself is not used.
                HGameFunctionSdk.getInstance().getPayNotifier().onSuccess(hgameSdkOrder.getOrderId(),hgameOrderInfo.getDeveloperOrder());
            }

            @Override
            public void onCancel(String message) {
                // Cancel passes on only the SDK's message, with no order ids.
                HGameFunctionSdk.getInstance().getPayNotifier().onCancel(message);
            }

            @Override
            public void onFailed(String message) {
                HGameFunctionSdk.getInstance().getPayNotifier().onFailed(hgameOrderInfo.getDeveloperOrder(),message,"-1");
            }
        });
        WsdkManger.getInstance(activity).setExitLinstener(new WsdkManger.ExitLinstener() {
            @Override
            public void onSuccess() {
                HGameFunctionSdk.getInstance().getExitNotifier().onSuccess();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Both login and switch-account success go through here. Username, login time and token are
     * stored as channel params under fixed keys, and nothing else from UserInfo is carried over.
     */
    private HGameUserInfo buildHGameUserInfo(UserInfo userInfo){
        HGameUserInfo hgameUserInfo = new HGameUserInfo();
        hgameUserInfo.putChannelParam("username",userInfo.getUsername());
        hgameUserInfo.putChannelParam("logintime",userInfo.getLogin_time());
        hgameUserInfo.putChannelParam("token",userInfo.getToken());
        return hgameUserInfo;
    }
}
