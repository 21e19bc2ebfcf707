/*
 * Drives the app under Robolectric through Launcher. Launcher starts the app, performs steps given
 * as labels or as id=value entries, reads visible texts and toasts, and controls a test server.
 * The tests cover the privacy prompt, permissions, login validation, role-based home pages,
 * resuming with a stored session, logout and two ways a session ends. Each test starts from a
 * reset server and ends with all activities finished, and state is checked both on screen and in
 * SPUtils.
 */
package com.norvino.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.main.view.MainActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.Launcher;

/** The start, signing in and out, the home screen and a lost session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobsTest {

    @Before
    public void setUp() throws Exception {
        Launcher.resetServer();
    }

    @After
    public void tearDown() {
        Launcher.finishAll();
    }

    @Test
    public void privacyRefusalClosesTheAppAndAsksAgain() throws Exception {
        Launcher.launch();
        assertTrue(Launcher.texts().toString().contains("欢迎使用万吨通管理。")); // assets/secret.txt
        Launcher.step("不同意");
        assertTrue(Launcher.texts().contains("toast: 请同意隐私政策"));
        // A null current activity means the refusal closed the app.
        assertEquals(null, Launcher.current());
        // Launching again shows the prompt again, so a refusal is not remembered.
        Launcher.launch();
        assertTrue(Launcher.texts().contains("不同意"));
    }

    @Test
    public void privacyAndPermissionsLeadToLogin() throws Exception {
        Launcher.launch();
        Launcher.step("同意");
        Launcher.step("允许");
        assertTrue(Launcher.current() instanceof LoginActivity);
    }

    @Test
    public void loginChecksItsFieldsAndTheServersAnswer() throws Exception {
        Launcher.launch();
        Launcher.step("同意");
        Launcher.step("允许");
        // The checks run in order: empty user name first, then empty password, then the server's
        // verdict on a wrong password. The screen stays on login after each failure.
        Launcher.step("登录");
        assertTrue(Launcher.texts().contains("toast: 请输入用户名"));
        Launcher.step("R.id.login_et_user=admin");
        Launcher.step("登录");
        assertTrue(Launcher.texts().contains("toast: 请输入密码"));
        Launcher.step("R.id.login_et_password=wrong");
        Launcher.step("登录");
        assertTrue(Launcher.texts().contains("toast: 用户名或密码错误"));
        assertTrue(Launcher.current() instanceof LoginActivity);
        Launcher.step("R.id.login_et_password=123456");
        Launcher.step("登录");
        assertTrue(Launcher.current() instanceof MainActivity);
        // The signed-in user's code and role are both stored as "3", and a non-empty token is
        // saved.
        assertEquals("3", SPUtils.getInstance().getString("sp_user_code"));
        assertEquals("3", SPUtils.getInstance().getString("sp_user_role"));
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void homeShowsTheRolesPagesAndOpensAnArea() throws Exception {
        Launcher.signIn("keeper", "123456");
        // Signing in as keeper shows these entries but not the credit management one, so the home
        // page depends on the role.
        assertTrue(Launcher.texts().containsAll(java.util.Arrays.asList("首页", "个人中心", "入库管理", "库内管理", "出库管理", "最近使用")));
        assertFalse(Launcher.texts().contains("授信管理"));
        Launcher.step("入库管理");
        assertTrue(Launcher.current() instanceof StockInActivity);
    }

    @Test
    public void aSignedInUserResumesToTheMainScreen() throws Exception {
        Launcher.signIn("admin", "123456");
        Launcher.launch();
        assertTrue(Launcher.current() instanceof MainActivity);
        // the server out of reach: the session and the privacy consent stay
        Launcher.server.stop();
        // The finally block restarts the server on the same port even if launch throws, so the
        // following assertions and later tests can reach it.
        try {
            Launcher.launch();
        } finally {
            Launcher.server.start(Launcher.PORT);
        }
        assertTrue(Launcher.current() instanceof MainActivity);
        assertTrue(SPUtils.getInstance().getBoolean("is_login"));
        assertTrue(SPUtils.getInstance().getBoolean("is_show_security"));
    }

    @Test
    public void logoutReturnsToLoginAndForgetsTheSession() throws Exception {
        Launcher.signIn("admin", "123456");
        Launcher.step("个人中心");
        Launcher.step("退出登录");
        Launcher.step("确定");
        assertTrue(Launcher.current() instanceof LoginActivity);
        // Logout clears the login flag and empties the token, and a relaunch goes straight to
        // login.
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
        assertEquals("", SPUtils.getInstance().getString("token"));
        Launcher.launch();
        assertTrue(Launcher.current() instanceof LoginActivity);
    }

    @Test
    public void aLostSessionOrALoginElsewhereSignsTheUserOut() throws Exception {
        Launcher.signIn("admin", "123456");
        // Replacing the stored token makes the next server request fail as an expired session.
        SPUtils.getInstance().put("token", "expired");
        Launcher.step("个人中心");
        Launcher.step("账户信息");
        // Opening account info sends that request, which shows the expiry toast and returns to
        // login.
        assertTrue(ShadowToast.showedToast("会话过期，请重新登录"));
        assertTrue(Launcher.current() instanceof LoginActivity);

        Launcher.step("R.id.login_et_user=admin");
        Launcher.step("R.id.login_et_password=123456");
        Launcher.step("登录");
        assertTrue(Launcher.current() instanceof MainActivity);
        // Signs in user code "3", the code stored at login, from another device, so the server no
        // longer accepts this session.
        Launcher.server.signIn("3", "another phone");
        Launcher.launch();
        // The relaunch detects this and signs out, clearing the login flag.
        assertTrue(Launcher.current() instanceof LoginActivity);
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
    }
}
