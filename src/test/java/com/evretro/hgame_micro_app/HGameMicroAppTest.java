/*
 * The app's jobs under Robolectric, joined as the app joins them, and the rules they rest on.
 */
package com.evretro.hgame_micro_app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evretro.hgame_sdk_335wan.imp.*;
import com.evretro.hgame_sdk_335wan.ui.HGameThreeThreeFiveWanSplashActivity;
import com.evretro.hgame_sdk_base.config.HGameUserInfo;
import com.evretro.hgame_sdk_base.entity.*;
import com.evretro.hgame_sdk_base.interfaces.HGameFunctionListener;
import com.evretro.hgame_sdk_base.manage.*;
import com.evretro.hgame_sdk_base.micro.HGameMicroActivity;
import com.evretro.hgame_sdk_base.utils.HGameAppManager;
import com.sum.wsdk.WsdkManger;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HGameMicroAppTest {

	private final HGameFunctionSdk sdk = HGameFunctionSdk.getInstance();
	/**
	 * Read when the test object is created; applicationCreatesAndJoinsTheChannelAndPlugin checks
	 * that it already holds the channel named by the settings.
	 */
	private final HGameFunctionListener channel = sdk.getFunctionListener();
	private final List<Object> events = new ArrayList<>();
	private final Activity game = Robolectric.setupActivity(Activity.class);

	/** A notifier that adds "name method" to events, then each argument. */
	private <T> T recorder(String name) {
		// The proxy implements every nested interface of HGameFunctionSdk, so one recorder can
		// serve as any notifier; the value it returns is ignored because every notifier method is
		// void.
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), HGameFunctionSdk.class.getDeclaredClasses(), (proxy, method, args) -> {
			events.add(name + " " + method.getName());
			return events.addAll(args == null ? List.of() : List.of(args));
		});
	}

	@Before
	public void initChannel() {
		// Clearing the WsdkManger singleton gives each test a fresh manager with no signed-in user
		// and paid false, so the first login in a test counts as a login, not a switch.
		ReflectionHelpers.setStaticField(WsdkManger.class, "instance", null);
		sdk.setInitNotifier(recorder("init"));
		sdk.setLoginNotifier(recorder("login"));
		sdk.setSwitchAccountNotifier(recorder("switch"));
		sdk.setPayNotifier(recorder("pay"));
		// Init runs here, so every events list starts with "init onSuccess".
		channel.init(game, "10086", "key", "335wan");
	}

	/**
	 * fromEnd 1 gives the last message logged under the WsdkManger tag, and 2 gives the one before
	 * it.
	 */
	private String channelLog(int fromEnd) {
		List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("WsdkManger");
		return log.get(log.size() - fromEnd).msg;
	}

	@Test
	public void appStartsThroughBothSplashesToTheSignedInGuest() throws Exception {
		Intent launch = game.getPackageManager().getLaunchIntentForPackage(game.getPackageName());
		Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		assertEquals(0, splash.getRequestedOrientation()); // landscape
		ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
		Activity channelSplash = Robolectric.buildActivity(HGameThreeThreeFiveWanSplashActivity.class, started.intent).setup().get();
		// The channel's splash stops after 1.5 seconds: it is still open at 1 second and finishing
		// at 2.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(channelSplash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(channelSplash.isFinishing());
		// Up to this point the only start is the for-result one; the game activity must not start
		// before the result arrives.
		assertSame(started.intent, shadowOf(splash).getNextStartedActivity());
		assertNull(shadowOf(splash).peekNextStartedActivity());
		// Delivering the result runs onActivityResult with the plugin's request code, which calls
		// onSplashStop; that starts the game activity and finishes the splash.
		shadowOf(splash).receiveResult(started.intent, shadowOf(channelSplash).getResultCode(), null);
		assertTrue(splash.isFinishing());
		Activity micro = Robolectric.buildActivity(HGameMicroActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		TextView shown = (TextView) ((ViewGroup) micro.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("HGameMicroActivity shows: " + shown.getText());
		assertTrue(shown.getText().toString().startsWith("guest"));
	}

	@Test
	public void applicationCreatesAndJoinsTheChannelAndPlugin() {
		assertTrue(channel instanceof ThreeThreeFiveWanHGameFunction);
		assertSame(channel, sdk.getSdkListener());
		assertTrue(sdk.getPlugin() instanceof ThreeThreeFiveWanPlugin);
	}

	@Test
	public void initLoginSwitchAndLogoutReachTheirNotifiers() {
		channel.login(game);
		channel.login(game);
		channel.logOut(game);
		assertEquals(List.of("init onSuccess", "login onSuccess", "switch onSuccess", "login onLogoutSuccess"), events.stream().filter(e -> e instanceof String).distinct().toList());
		// Events by index: 0 "init onSuccess", 1 "login onSuccess", 2 the first user, 3 "switch
		// onSuccess", 4 the switched user, 5 "login onLogoutSuccess".
		HGameUserInfo first = (HGameUserInfo) events.get(2);
		assertTrue(first.getChannelParam("username").startsWith("guest"));
		// The login time is in seconds and may differ from now by up to 60.
		assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(first.getChannelParam("logintime")), 60);
		assertNotNull(first.getChannelParam("token"));
		assertNotEquals(first.getChannelParam("username"), ((HGameUserInfo) events.get(4)).getChannelParam("username"));
	}

	@Test
	public void payHandsYuanToTheChannelAndReportsEachOutcome() {
		HGameOrderInfo orderInfo = new HGameOrderInfo();
		orderInfo.setDeveloperOrder("dev-1");
		HGameSdkOrder order = new HGameSdkOrder();
		order.setOrderId("sdk-1");
		order.setMoney("1234");
		channel.pay(game, orderInfo, order);
		// The money "1234" in cents reaches the channel as 12.34 for both amount and price, with
		// count 1 and the SDK order id, not the developer order, as cpOrderID.
		assertTrue(channelLog(1).startsWith("pay PayInfor(amount=12.34, price=12.34, count=1, cpOrderID=sdk-1,"));
		// Setting paid makes the second pay report success.
		ReflectionHelpers.setField(WsdkManger.getInstance(game), "paid", true);
		channel.pay(game, orderInfo, order);
		order.setMoney("twelve");
		// Non-numeric money throws before any notifier is called, so the events list holds only
		// two pay outcomes.
		assertThrows(NumberFormatException.class, () -> channel.pay(game, orderInfo, order));
		// A failure reports the developer order, the channel's message and the code "-1"; a
		// success reports the SDK order id, then the developer order.
		assertEquals(List.of("init onSuccess", "pay onFailed", "dev-1", "unpaid", "-1", "pay onSuccess", "sdk-1", "dev-1"), events);
	}

	@Test
	public void roleSyncHandsZoneAsServer() {
		HGameGameRoleInfo role = new HGameGameRoleInfo();
		role.setZoneId("z7");
		role.setZoneName("Zone 7");
		channel.setGameRoleInfo(game, role, new HGameSyncRoleEntity());
		// The role's zone id and name reach the channel as serverId and serverName.
		assertTrue(channelLog(1).contains("serverId=z7, serverName=Zone 7,"));
	}

	@Test
	public void gameActivityHandsOnItsLifecycleAndFinishesOnAConfirmedExit() {
		ActivityController<HGameMicroActivity> controller = Robolectric.buildActivity(HGameMicroActivity.class).setup();
		HGameMicroActivity micro = controller.get();
		// Setup resumes the activity, so the application's HGameAppManager names it as current.
		assertSame(micro, HGameAppManager.getInstance().currentActivity());
		micro.onConfigurationChanged(new Configuration());
		controller.pause();
		// The last two channel log lines show that both calls were handed on in order.
		assertEquals("onConfigurationChanged onPause", channelLog(2) + " " + channelLog(1));
		// Cancel reaches the exit listener's onFailed and leaves the activity running, which the
		// check at the top of the next pass confirms.
		for (int button : new int[] {-2, -1}) { // cancel, then confirm
			assertFalse(micro.isFinishing());
			micro.onBackPressed();
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			// Running the main looper lets the click's handlers, and any finish they cause,
			// complete before the next check.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(micro.isFinishing());
	}

	@Test
	public void centsBecomeYuanInAnyLocale() {
		// German formatting would use a decimal comma, but BigDecimal.toPlainString ignores the
		// locale: "1" moves two places left to "0.01", and "600" becomes "6.00".
		Locale.setDefault(Locale.GERMANY);
		assertEquals("0.01", HGameExt.getInstance().formatCentsToYuan("1"));
		assertEquals("6.00", HGameExt.getInstance().formatCentsToYuan("600"));
	}
}
