/*
 * Robolectric tests that sign in as a given user, walk the credit screens through Launcher steps
 * and check the texts, fragments and pictures that appear. The helpers only read the current
 * screen. assertShows checks the visible texts and holds looks for a fragment type. picture waits
 * for a bitmap to load, allRows scrolls a RecyclerView to collect every row, and choose picks an
 * entry from a filter field's list. Tests that need different data change server rows before
 * signing in, so the app loads the edited rows from its first request.
 */
package com.norvino.admin.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvino.admin.R;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCompanyCreditDetailBaseFragment;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditDetailBaseFragment;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.view.ApplyauthorizedCreditShowPicActivity;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedPersonCreditDetailSureFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Launcher;

/** Credit-grant applications and feedback, credit-use applications, loan feedback, repayment notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreditJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so a test that edits server rows, as the repayment-notice test
        // does, makes its edit after this call.
        Launcher.resetServer();
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test whether it passed or failed, so a failing test still
        // reaches it.
        Launcher.finishAll();
    }

    private static void open(String user, String... steps) throws Exception {
        // Every user signs in with the same password. The steps then run in the given order, each
        // after the previous one has returned.
        Launcher.signIn(user, "123456");
        for (String step : steps) {
            Launcher.step(step);
        }
    }

    private static void assertShows(String... texts) {
        List<String> shown = Launcher.texts();
        // The shown list goes into the failure message so a failed check prints what the screen
        // held. containsAll ignores order and duplicates but needs each text to equal a shown text
        // exactly.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    private static boolean holds(Class<? extends Fragment> type) {
        // Searches only the current activity's fragments, so this is false while another activity
        // is on top. The cast fails if the current activity is not a FragmentActivity.
        for (Fragment f : ((FragmentActivity) Launcher.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    /** The picture a view shows once its load is done. */
    private static Bitmap picture(ImageView view) throws Exception {
        // Polls up to 20 times, settling between checks, until the drawable is a BitmapDrawable.
        // If it never becomes one, the cast below fails with a ClassCastException. A null drawable
        // passes the cast and fails with a NullPointerException on getBitmap.
        for (int i = 0; i < 20 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Launcher.settle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The texts of every row of the list on screen, scrolled through row by row. */
    private static List<String> allRows() throws Exception {
        // The item count is read again on every pass. Scrolling to each position and settling
        // makes the RecyclerView bind that row before its texts are read, because rows off screen
        // have no views. Texts of rows visible on several passes are collected more than once,
        // which containsAll in assertRows ignores.
        RecyclerView rv = Launcher.find(RecyclerView.class, R.id.rv);
        List<String> all = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            Launcher.settle();
            all.addAll(Launcher.texts());
        }
        return all;
    }

    private static void assertRows(String... texts) throws Exception {
        List<String> rows = allRows();
        // Passes when each text appears in at least one row. It does not check which row holds
        // which text.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList(texts)));
    }

    /** Opens the picker of a filter field and taps one of its entries. */
    private static void choose(int field, String label) throws Exception {
        // Settling after the tap lets the picker's list appear before findText searches for the
        // label.
        Launcher.tap(Launcher.find(TextView.class, field));
        Launcher.settle();
        View item = Launcher.findText(label);
        // The label's direct parent must be the ListView, or the cast fails. performItemClick with
        // the list's own position and id calls the list's item-click listener as a tap on that row
        // would.
        ListView list = (ListView) item.getParent();
        int at = list.getPositionForView(item);
        list.performItemClick(item, at, list.getItemIdAtPosition(at));
        Launcher.settle();
    }

    @Test
    public void creditApplicationsShowInThePersonOrCompanyLayoutWithTheirPictures() throws Exception {
        open("admin", "授信管理");
        assertShows("授信申请管理", "SX202611001", "已授信", "企业", "担保", "SX202611002", "待审核", "个人", "纯信用");
        Launcher.step("SX202611001");
        // The company application opens the company detail fragment, while SX202611002 below opens
        // the personal one. holds tells the two layouts apart where their texts could overlap.
        assertTrue(holds(ApplyauthorizedCompanyCreditDetailBaseFragment.class));
        assertShows("授信申请详情", "武汉鲜达食品有限公司", "三证号", "江苏省秦淮区", "中国银行武汉东西湖支行", "附件一");
        ImageView pic = Launcher.find(ImageView.class, R.id.iv_19_19);
        assertEquals(240, picture(pic).getWidth()); // the served picture cropped to the view, not the 48px placeholder
        Launcher.tap(pic);
        Launcher.settle();
        assertTrue(Launcher.current() instanceof ApplyauthorizedCreditShowPicActivity);
        assertShows("图片详情");
        // At xhdpi a w360dp screen is 360 × 2 = 720 pixels wide. Scaling a 64x48 picture to that
        // width gives a factor of 11.25 and a height of 48 × 11.25 = 540.
        assertEquals(540, picture(Launcher.find(ImageView.class, R.id.siv)).getHeight()); // 64x48 fitted to the 720px width
        Launcher.step("返回");
        Launcher.step("返回");
        Launcher.step("SX202611002");
        assertTrue(holds(ApplyauthorizedCreditDetailBaseFragment.class));
        assertShows("陈晓梅", "个人", "身份证", "420106198803124526", "北京市东城区", "待审核");
    }

    @Test
    public void creditFeedbackShowsTheApplicationAndTheFeedback() throws Exception {
        open("admin", "授信管理", "授信反馈管理");
        assertShows("SX202611001", "授信通过", "SX202611004", "授信拒绝", "认证失败", "2026-11-20", "2027-11-19");
        // SX202611006 shows 个人 and opens the person sure-detail fragment. SX202611001 shows 企业 and
        // must not open that fragment, as checked below.
        Launcher.step("SX202611006");
        assertTrue(holds(FeedBackAuthorizedPersonCreditDetailSureFragment.class));
        assertShows("授信申请", "授信反馈", "周明", "个人", "身份证", "交通银行武汉江岸支行");
        Launcher.step("授信反馈");
        assertShows("ZX2026110002", "6月", "等额本息", "300000.00", "5.10%", "授信通过");
        Launcher.step("返回");
        Launcher.step("SX202611001");
        assertFalse(holds(FeedBackAuthorizedPersonCreditDetailSureFragment.class));
        assertShows("武汉鲜达食品有限公司", "企业", "ZX2026110001", "按月付息，到期还本", "5000000.00");
    }

    @Test
    public void pledgeCreditUseOpensItsApplicationPage() throws Exception {
        open("credit", "用信管理");
        Launcher.step("YX202612003");
        assertShows("用信申请详情", "湖北银行孝感分行", "300000", "质押用信");
    }

    @Test
    public void creditUseApplicationsOfEachType() throws Exception {
        open("credit", "用信管理");
        assertShows("用信申请管理", "YX202612001", "纯信用", "已放款", "YX202612002", "万店担保", "审核通过", "YX202612003", "质押用信");
        Launcher.step("YX202612001");
        assertShows("用信申请详情", "中国银行武汉东西湖支行", "800000", "6个月", "订单", "纯信用", "已放款");
        Launcher.step("返回");
        Launcher.step("YX202612002");
        // The 万店担保 application opens a tabbed page with product, contract-information and contract
        // pages, unlike the single detail page of YX202612001.
        assertShows("用信申请", "采购产品", "采购合同信息", "采购合同", "YX202612002", "万店担保");
        Launcher.step("采购产品");
        assertShows("计价方式：货品数量", "产品名称：冷冻白条鸡", "1200/箱");
        Launcher.step("采购合同信息");
        assertShows("CG202612002", "增值税专用发票", "冷冻A区");
        Launcher.step("采购合同");
        assertShows("用信申请采购合同");
        Launcher.tap(Launcher.find(ImageView.class, R.id.iv));
        Launcher.settle();
        // The contract picture opens the same full-screen picture activity that the credit
        // attachments use.
        assertTrue(Launcher.current() instanceof ApplyauthorizedCreditShowPicActivity);
        Bitmap page = picture(Launcher.find(ImageView.class, R.id.siv));
        // 48 / 64 = 0.75, so the page keeps its portrait shape when shown. The 0.01 margin allows
        // a small rounding difference in the scaled size.
        assertEquals(0.75, page.getWidth() / (double) page.getHeight(), 0.01); // the served 48x64 page
    }

    @Test
    public void loanFeedbackShowsTheApplicationAndTheLoan() throws Exception {
        open("credit", "用信管理", "放款反馈管理");
        assertShows("YX202612001", "成功", "YX202612003", "不成功", "中国银行武汉东西湖支行");
        Launcher.step("YX202612001");
        assertShows("授信申请", "授信反馈", "701", "中国银行武汉东西湖支行", "纯信用", "已放款");
        Launcher.step("授信反馈");
        assertShows("JJ2026120001", "按月付息，到期还本", "2027-06-01");
    }

    @Test
    public void repaymentNoticesFilteredByStatusWithTheirThreeTabs() throws Exception {
        open("credit", "用信管理", "还款通知管理");
        assertShows("正常还款", "部分还款", "逾期还款", "武汉鲜达食品有限公司");
        Launcher.step("筛选");
        // After 逾期还款 is chosen and confirmed, YX202612001 must no longer be shown.
        choose(R.id.tv_choose, "逾期还款");
        Launcher.step("确定");
        assertShows("逾期还款", "YX202612005");
        assertFalse(Launcher.texts().contains("YX202612001"));
        Launcher.step("YX202612005");
        assertShows("用信申请", "放款反馈", "还款通知", "YX202612005", "万吨担保", "已放款");
        Launcher.step("放款反馈");
        assertShows("成功", "2026-12-09", "JJ2026120005", "等额本息");
        Launcher.step("还款通知");
        assertShows("HK2026120501", "逾期还款", "580000");
    }

    @Test
    public void repaymentNoticeWithoutStatusOrLoanResultStillOpens() throws Exception {
        // The notice is edited before signing in, so the app loads it without repaymentStatus and
        // with no lendingResult inside lendingResult. Both detail pages must still open, and the
        // missing status must show as 未知.
        JsonObject notice = Launcher.server.find("repaymentNotices", "repaymentNo", "HK2026120501");
        notice.remove("repaymentStatus");
        notice.getAsJsonObject("lendingResult").remove("lendingResult");
        open("credit", "用信管理", "还款通知管理", "YX202612005", "放款反馈");
        assertShows("2026-12-09", "JJ2026120005");
        Launcher.step("还款通知");
        assertShows("HK2026120501", "未知");
    }

    @Test
    public void applicationFiltersNarrowTheListAndNoMatchShowsTheEmptyState() throws Exception {
        open("admin", "授信管理", "筛选", "R.id.et01=陈");
        Launcher.step("确定");
        assertShows("SX202611002", "陈晓梅");
        assertFalse(Launcher.texts().contains("SX202611001"));
        Launcher.step("筛选");
        choose(R.id.tv_choose, "担保");
        choose(R.id.tv_choose2, "已驳回");
        Launcher.step("确定");
        // With 担保 and 已驳回 both chosen, exactly one application must remain. The item count catches
        // extra rows that assertShows would miss.
        assertEquals(1, Launcher.find(RecyclerView.class, R.id.rv).getAdapter().getItemCount());
        assertShows("SX202611004", "刘建国", "已驳回", "担保");
        Launcher.step("筛选");
        Launcher.step("R.id.et01=无此人");
        Launcher.step("确定");
        // A name that no application contains gives the empty-state text rather than a blank list.
        assertShows("暂无数据，点击刷新");
        Launcher.step("授信反馈管理");
        Launcher.step("筛选");
        // The feedback list has its own filter. Filtering it by SX202611004 must drop SX202611001.
        Launcher.step("R.id.et01=SX202611004");
        Launcher.step("确定");
        assertShows("SX202611004", "授信拒绝");
        assertFalse(Launcher.texts().contains("SX202611001"));
    }

    @Test
    public void creditUseAndLoanListsFilterByTheCreditPayNumber() throws Exception {
        open("credit", "用信管理", "筛选", "R.id.et01=YX202612004");
        Launcher.step("确定");
        // The adapter count shows that no other credit-use rows remain, which a text check alone
        // could not prove.
        assertEquals(1, Launcher.find(RecyclerView.class, R.id.rv).getAdapter().getItemCount());
        assertShows("YX202612004", "已驳回", "纯信用");
        Launcher.step("放款反馈管理");
        Launcher.step("筛选");
        Launcher.step("R.id.et01=YX202612003");
        Launcher.step("确定");
        assertEquals(1, Launcher.find(RecyclerView.class, R.id.rv).getAdapter().getItemCount());
        assertShows("YX202612003", "不成功");
    }

    @Test
    public void listsShowTheLabelOfEachCode() throws Exception {
        open("credit", "授信管理");
        // assertRows scrolls through the list, so labels of rows below the first screen are
        // checked too. Each status, subject and type code must show its label on some row.
        assertRows("已授信", "待审核", "待授信", "已驳回", "信息有误", "企业", "个人", "担保", "纯信用");
        Launcher.step("授信反馈管理");
        assertRows("授信通过", "授信拒绝", "认证失败");
        Launcher.step("返回");
        Launcher.step("用信管理");
        assertRows("已放款", "审核通过", "银行审核中", "已驳回", "纯信用", "质押用信", "万店担保");
        Launcher.step("放款反馈管理");
        assertRows("成功", "不成功", "认证失败");
        Launcher.step("还款通知管理");
        assertRows("正常还款", "部分还款", "逾期还款", "纯信用", "万吨担保");
    }
}
