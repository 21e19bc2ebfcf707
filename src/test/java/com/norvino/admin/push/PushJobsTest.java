/*
 * Robolectric tests that hand push messages to the app through UmengMessageService.deliver. They
 * check the notifications, the stored unread count, the badge count broadcast to the home screen
 * and the screen a tapped notification opens. setUp registers a badge receiver so the app's badge
 * broadcasts can resolve. push builds a custom message body one second after the previous push,
 * and tap sends a notification's content intent. Other tests check the push alias bound at login
 * and removed at logout, and a push that ends the session.
 */
package com.norvino.admin.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.azhon.basic.storage.sqlite.BadgeNumTableOperation;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.R;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.main.view.MainActivity;
import com.norvino.admin.ui.order_plan.OrderPlanActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.Launcher;

/** A push message shows a notification, keeps the badge and opens its work screen; the push alias follows the session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushJobsTest {

    /**
     * The alias type the tests compare against when reading the bound alias; it is passed
     * unchanged to PushAgent.alias.
     */
    private static final String ALIAS_TYPE = "万吨通自有id";
    private Application app;

    @Before
    public void setUp() throws Exception {
        Launcher.resetServer();
        app = RuntimeEnvironment.getApplication();
        // a home screen that shows badge counts, as on a device
        ComponentName launcher = new ComponentName("com.android.launcher3", "com.android.launcher3.BadgeReceiver");
        // The receiver answers both badge actions. badge() reads either one, since both end in
        // BADGE_COUNT_UPDATE.
        IntentFilter filter = new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE");
        filter.addAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(launcher, filter);
    }

    @After
    public void tearDown() {
        Launcher.finishAll();
    }

    /** The push service delivers a custom message; pushes a second apart get their own notification. */
    private void push(String title, String content, String action) throws Exception {
        Thread.sleep(1000);
        // The body is built by plain concatenation, so title, content and action must not contain
        // quotes or backslashes. Each field is sent as a one-element array under a custom display
        // type.
        String body = "{\"display_type\":\"custom\",\"body\":{\"custom\":{\"title\":[\"" + title + "\"],\"content\":[\""
                + content + "\"],\"action\":[\"" + action + "\"]}}}";
        // deliver must accept the message here; after logout the same call returns false.
        assertTrue(UmengMessageService.deliver(app, body));
        Launcher.settle();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** "title|text" as the notification's own view shows them. */
    private String shown(Notification n) {
        // The RemoteViews are inflated into a throwaway FrameLayout so the two custom text views
        // can be read as the notification shows them.
        View v = n.contentView.apply(app, new FrameLayout(app));
        return ((TextView) v.findViewById(R.id.tv_custom_title)).getText() + "|" + ((TextView) v.findViewById(R.id.tv_custom_content)).getText();
    }

    /** Taps the notification with that title: the status bar sends its intent; then the user waits a second. */
    private void tap(String title) throws Exception {
        for (Notification n : notifications()) {
            // Matching the title followed by "|" stops a title from matching another that merely
            // starts with it. Only the first match is sent.
            if (shown(n).startsWith(title + "|")) {
                n.contentIntent.send();
                Launcher.settle();
                // Idling the main looper by one second also runs tasks posted with a delay up to
                // that time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no notification " + title);
    }

    /** The count the app last gave the home screen's badge. */
    private int badge() {
        // Starts at -1 and keeps the count from the last matching broadcast. A result of -1 means
        // no badge broadcast was sent, or the last one lacked badge_count.
        int count = -1;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (i.getAction() != null && i.getAction().endsWith("BADGE_COUNT_UPDATE")) count = i.getIntExtra("badge_count", -1);
        }
        return count;
    }

    private int unread() {
        // Reads the app's stored badge table, while badge() reads broadcasts, so tests check the
        // stored count and the home screen separately.
        return BadgeNumTableOperation.getOperation().searchNumberOfBadgeNum();
    }

    private int workTab() {
        return Launcher.find(ViewPager.class, R.id.vp).getCurrentItem();
    }

    @Test
    public void aPushShowsItsNotificationAndKeepsTheBadge() throws Exception {
        Launcher.signIn("keeper", "123456");
        push("入库作业提醒", "鄂A12345 已派单，请开始作业", "1");
        assertEquals(1, notifications().size());
        assertEquals("入库作业提醒|鄂A12345 已派单，请开始作业", shown(notifications().get(0)));
        assertEquals(1, unread());
        assertEquals(1, badge());
        // A push that arrives while the app is open must not move it off MainActivity.
        assertTrue(Launcher.current() instanceof MainActivity);
        push("出库审核提醒", "出库订单CK20261201001待审核", "5");
        // Pushes one second apart give two notifications and raise both counts from 1 to 2.
        assertEquals(2, notifications().size());
        assertEquals(2, unread());
        assertEquals(2, badge());
    }

    @Test
    public void tappingANotificationOpensItsWorkScreenAndLowersTheBadge() throws Exception {
        Launcher.signIn("keeper", "123456");
        push("库内理货提醒", "库内作业KN202612001未完成", "15");
        push("入库作业提醒", "鄂A12345 已派单", "1");
        // Tapping one of the two notifications lowers both counts from 2 to 1, and the second tap
        // lowers them to 0.
        tap("库内理货提醒");
        Launcher.show("push-15");
        assertTrue(Launcher.current() instanceof StockHouseActivity);
        assertTrue(Launcher.texts().containsAll(Arrays.asList("库内作业信息", "已派单", "未完成", "已完成")));
        assertEquals(1, workTab()); // sub-type 02: 未完成
        assertEquals(1, unread());
        assertEquals(1, badge());
        Launcher.step("返回");
        tap("入库作业提醒");
        Launcher.show("push-1");
        assertTrue(Launcher.current() instanceof StockInActivity);
        assertTrue(Launcher.texts().containsAll(Arrays.asList("入库作业信息", "已派单", "未完成", "已完成")));
        assertEquals(0, workTab());
        assertEquals(0, unread());
        assertEquals(0, badge());
    }

    @Test
    public void aSignOutPushSignsTheUserOutAndShowsNothing() throws Exception {
        Launcher.signIn("keeper", "123456");
        // An action of -1 with empty title and content is the sign-out push.
        push("", "", "-1");
        Launcher.show("push-sign-out");
        // This push must add no notification and nothing unread. It leaves a dialog, clears
        // is_login, and returns to login after 确定.
        assertTrue(notifications().isEmpty());
        assertEquals(0, unread());
        assertTrue(Launcher.texts().contains("您的账号已在别处登录，请重新登录"));
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
        Launcher.step("确定");
        assertTrue(Launcher.current() instanceof LoginActivity);
    }

    @Test
    public void loginBindsThePushAliasAndLogoutRemovesIt() throws Exception {
        Launcher.signIn("keeper", "123456");
        // Login must have stored a device token, so the alias comparison below is not made between
        // two empty values.
        assertFalse(SPUtils.getInstance().getString("device_token").isEmpty());
        assertEquals(SPUtils.getInstance().getString("device_token"), PushAgent.alias(app, ALIAS_TYPE));
        Launcher.step("个人中心");
        Launcher.step("退出登录");
        Launcher.step("确定");
        assertTrue(Launcher.current() instanceof LoginActivity);
        assertNull(PushAgent.alias(app, ALIAS_TYPE));
        assertFalse(UmengMessageService.deliver(app, "{}")); // push is off until the next login
    }

    @Test
    public void pushesOpenStockScreensFromOtherAreasAndOtherActionsOpenNothing() throws Exception {
        Launcher.signIn("admin", "123456");
        Launcher.step("订单计划");
        push("出库作业提醒", "出库作业已派单", "2");
        push("系统通知", "今晚22:00系统维护", "0");
        // The 系统通知 push, action 0, opens no screen and leaves OrderPlanActivity in front, yet
        // tapping it still lowers unread from 2 to 1.
        tap("系统通知");
        assertTrue(Launcher.current() instanceof OrderPlanActivity);
        assertEquals(1, unread());
        tap("出库作业提醒");
        // A stock-out push tapped from the order-plan area must still open StockOutActivity and
        // clear the last unread message.
        Launcher.show("push-2-from-order-plan");
        assertTrue(Launcher.current() instanceof StockOutActivity);
        assertTrue(Launcher.texts().contains("出库作业信息"));
        assertEquals(0, unread());
    }
}
