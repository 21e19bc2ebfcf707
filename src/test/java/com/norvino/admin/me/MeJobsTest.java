/*
 * Robolectric tests of the 个人中心 tab: the user's name and pending counts, the version mark and
 * download link, account edits, password change, feedback, and the about and privacy pages.
 * Me-page views are read through me, which looks up the MeFragment of the current activity. Server
 * rows reached through Launcher.server are read to check what the app wrote, or changed first when
 * a case needs other data. Counter checks compare against a first reading, then relaunch and
 * reopen the tab before reading again.
 */
package com.norvino.admin.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.norvino.admin.R;
import com.norvino.admin.ui.login.view.LoginActivity;
import com.norvino.admin.ui.main.view.MainActivity;
import com.norvino.admin.ui.main.view.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.Launcher;

/** The 个人中心 tab: counters, update, account, password, feedback, about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of the sign-in in openMe and of any server edits made in
        // the test body.
        Launcher.resetServer();
    }

    @After
    public void tearDown() {
        Launcher.finishAll();
    }

    private static void openMe(String user) throws Exception {
        Launcher.signIn(user, "123456");
        // Opens the tab right after sign-in, so every test starts on the Me page of MainActivity.
        tabMe();
    }

    /** Taps the 个人中心 tab (Launcher.step would find the Me page's title, which shows the same text). */
    private static void tabMe() throws Exception {
        // Child 1 of the tab bar is taken as the 个人中心 tab. Settling lets the MeFragment show
        // before me reads its views.
        Launcher.tap(Launcher.find(ViewGroup.class, R.id.tabbar).getChildAt(1));
        Launcher.settle();
    }

    private static View me(int id) {
        // Looks only in the current activity's fragments and returns null when no MeFragment is
        // attached there. Callers cast or dereference the result directly.
        for (Fragment f : ((FragmentActivity) Launcher.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    private static int number(int id) {
        // The counter must hold a plain integer; an empty or formatted text throws a
        // NumberFormatException.
        return Integer.parseInt(((TextView) me(id)).getText().toString());
    }

    private static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        // Keys and values alternate, so kv needs an even length; an odd count throws an
        // ArrayIndexOutOfBoundsException on the last key. Every value is stored as a string.
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static boolean marked() {
        // The mark is taken as the second child of view_point's parent. isShown is false if that
        // view or any ancestor is hidden.
        View box = (View) me(R.id.view_point).getParent();
        return ((ViewGroup) box).getChildAt(1).isShown();
    }

    private static Intent tapVersion() {
        Launcher.tap(Launcher.findText("版本"));
        // Returns the next activity intent started since the last read, or null when the tap
        // started none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void meShowsTheUserAndThePendingOrderCounts() throws Exception {
        openMe("keeper");
        assertEquals("李库管", ((TextView) me(R.id.tv_user_name)).getText().toString());
        // The counts are read first, so the checks depend only on the rows this test adds, not on
        // the seeded ones.
        int stock = number(R.id.tv01), in = number(R.id.tv03), out = number(R.id.tv05);
        // The test expects one of the two orderType 0 rows to count, both orderType 1 rows to
        // count, and one of the two stockOrders rows to count. That gives in +1, out +2 and stock
        // +1.
        Launcher.server.table("orders").add(row("orderType", "0", "orderStatus", "2"));
        Launcher.server.table("orders").add(row("orderType", "0", "orderStatus", "5"));
        Launcher.server.table("orders").add(row("orderType", "1", "orderStatus", "2"));
        Launcher.server.table("orders").add(row("orderType", "1", "orderStatus", "2"));
        Launcher.server.table("stockOrders").add(row("status", "1", "confirmFlag", "0"));
        Launcher.server.table("stockOrders").add(row("status", "1", "confirmFlag", "1"));
        // The app is launched again and the tab reopened so the counters are loaded after the new
        // rows exist.
        Launcher.launch();
        tabMe();
        assertEquals(stock + 1, number(R.id.tv01));
        assertEquals(in + 1, number(R.id.tv03));
        assertEquals(out + 2, number(R.id.tv05));
    }

    @Test
    public void aNewerVersionIsMarkedAndOpensItsDownload() throws Exception {
        openMe("keeper");
        assertTrue(marked());
        Intent intent = tapVersion();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The download intent's data must equal the apkUrl of the first versions row exactly.
        assertEquals(Launcher.server.rows("versions").get(0).get("apkUrl").getAsString(), intent.getDataString());
    }

    @Test
    public void theSameVersionIsNotMarkedAndOpensNothing() throws Exception {
        // The served versionCode is set to 1 before sign-in. The test then expects no mark and no
        // started activity.
        Launcher.server.rows("versions").get(0).addProperty("versionCode", 1);
        openMe("keeper");
        assertTrue(!marked());
        assertNull(tapVersion());
    }

    @Test
    public void accountInfoListsTheServersValues() throws Exception {
        openMe("keeper");
        Launcher.step("账户信息");
        // texts().toString() joins entries with ", ", so this substring check needs the labels and
        // values next to each other in this order.
        assertTrue(Launcher.texts().toString().contains("组织机构, 武汉一号仓, 姓名, 李库管, 账户, keeper, 性别, 女, 描述, 仓库管理员"));
    }

    @Test
    public void editingNameSexOrDescriptionChangesTheServersCopy() throws Exception {
        openMe("keeper");
        Launcher.step("账户信息");
        // The row is fetched once and read after the edits, so the asserts see the server's copy
        // as the app left it.
        JsonObject user = Launcher.server.find("users", "username", "keeper");
        Launcher.step("李库管");
        Launcher.step("R.id.qmui_dialog_edit_input=李明");
        Launcher.step("确定");
        Launcher.step("女");
        Launcher.step("男");
        Launcher.step("仓库管理员");
        // Confirming an empty input leaves the description at 仓库管理员, as checked below, while the
        // name and sex edits are kept.
        Launcher.step("R.id.qmui_dialog_edit_input=");
        Launcher.step("确定");
        assertEquals("李明", user.get("name").getAsString());
        assertEquals("男", user.get("sex").getAsString());
        assertEquals("仓库管理员", user.get("description").getAsString());
        assertTrue(Launcher.texts().toString().contains("姓名, 李明, 账户, keeper, 性别, 男, 描述, 仓库管理员"));
        Launcher.step("仓库管理员");
        Launcher.step("R.id.qmui_dialog_edit_input=一号仓库管");
        Launcher.step("确定");
        assertEquals("一号仓库管", user.get("description").getAsString());
        // A second description edit must not disturb the name set earlier.
        assertEquals("李明", user.get("name").getAsString());
        assertTrue(Launcher.texts().contains("一号仓库管"));
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() throws Exception {
        openMe("keeper");
        Launcher.step("修改密码");
        Launcher.step("R.id.et_password=123456");
        Launcher.step("R.id.et_new_password=abc12345");
        Launcher.step("R.id.et_rewrite_password=abc12345");
        Launcher.step("提交");
        assertTrue(Launcher.texts().contains("toast: 修改成功！"));
        assertTrue(Launcher.current() instanceof LoginActivity);
        assertEquals("2", Launcher.server.find("appInfo", "loginStatus", "0").get("username").getAsString());
        // The old password must now fail and the new one succeed, so the change is proven through
        // login rather than only the toast.
        Launcher.step("R.id.login_et_user=keeper");
        Launcher.step("R.id.login_et_password=123456");
        Launcher.step("登录");
        assertTrue(Launcher.texts().contains("toast: 用户名或密码错误"));
        Launcher.step("R.id.login_et_password=abc12345");
        Launcher.step("登录");
        assertTrue(Launcher.current() instanceof MainActivity);
    }

    @Test
    public void passwordChecksRunInOrder() throws Exception {
        openMe("keeper");
        Launcher.step("修改密码");
        // In each case every earlier check passes, so only the named one can fire. For example,
        // the fifth new password has 21 characters, one over the limit, and a non-empty repeat so
        // the empty-repeat check does not fire first.
        String[][] cases = {
                {"", "", "", "原始密码为空"},
                {"123456", "", "", "新密码为空"},
                {"123456", "abc12", "", "再次输入新密码为空"},
                {"123456", "abc12", "abc12", "新密码长度不能少于6位"},
                {"123456", "abcdefghij12345678901", "x", "新密码长度不能多于20位"},
                {"123456", "123456", "123456", "新密码不能和原始密码相同"},
                {"123456", "abc123", "abc124", "再次输入新密码和新密码不相同"},
                {"654321", "abc123", "abc123", "原密码错误"}};
        for (String[] c : cases) {
            // The fields are set directly, so each case overwrites all three values left by the
            // previous case.
            Launcher.find(EditText.class, R.id.et_password).setText(c[0]);
            Launcher.find(EditText.class, R.id.et_new_password).setText(c[1]);
            Launcher.find(EditText.class, R.id.et_rewrite_password).setText(c[2]);
            Launcher.step("提交");
            assertTrue(c[3], Launcher.texts().contains("toast: " + c[3]));
        }
        // After eight rejected submits the stored password must still be the original one.
        assertEquals("123456", Launcher.server.find("users", "username", "keeper").get("password").getAsString());
    }

    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        openMe("keeper");
        Launcher.step("意见反馈");
        Launcher.step("R.id.et_feedback=扫码入库时偶尔卡顿");
        Launcher.step("R.id.et_phone=13800138000");
        Launcher.step("提交");
        assertTrue(Launcher.texts().contains("toast: 反馈成功"));
        assertTrue(Launcher.current() instanceof MainActivity);
        // The row is looked up by the phone that was entered, so the app must store it as
        // cellphone.
        JsonObject fb = Launcher.server.find("feedback", "cellphone", "13800138000");
        assertEquals("扫码入库时偶尔卡顿", fb.get("opinionInformation").getAsString());
    }

    @Test
    public void feedbackNeedsTextAndAValidPhone() throws Exception {
        openMe("keeper");
        Launcher.step("意见反馈");
        Launcher.step("提交");
        assertTrue(Launcher.texts().contains("toast: 请填写反馈意见"));
        Launcher.step("R.id.et_feedback=很好用");
        Launcher.step("提交");
        assertTrue(Launcher.texts().contains("toast: 请填写手机号"));
        // Seven digits, so the check moves from a missing phone to an invalid one.
        Launcher.step("R.id.et_phone=1380013");
        Launcher.step("提交");
        assertTrue(Launcher.texts().contains("toast: 请填写正确的手机号"));
        // None of the three rejected submits may write a feedback row.
        assertTrue(Launcher.server.rows("feedback").isEmpty());
    }

    @Test
    public void aboutShowsTheVersionAndPrivacyTheAssetText() throws Exception {
        openMe("keeper");
        Launcher.step("关于我们");
        assertTrue(Launcher.texts().contains("版本号： v1.0"));
        Launcher.step("返回");
        Launcher.step("隐私政策");
        // The path is relative to the working directory, so the test must run from the folder that
        // holds src/main/assets. The screen text must equal the whole file decoded as UTF-8.
        String secret = new String(Files.readAllBytes(Paths.get("src/main/assets/secret.txt")), StandardCharsets.UTF_8);
        assertEquals(secret, Launcher.find(TextView.class, R.id.tv_content).getText().toString());
    }
}
