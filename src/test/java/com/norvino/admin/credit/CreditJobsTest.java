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

import java.util.Arrays;
import java.util.List;

import standin.Launcher;

/** J36–J40: credit-grant applications and feedback, credit-use applications, loan feedback, repayment notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreditJobsTest {

    @Before
    public void setUp() throws Exception {
        Launcher.resetServer();
    }

    @After
    public void tearDown() {
        Launcher.finishAll();
    }

    private static void open(String user, String... steps) throws Exception {
        Launcher.signIn(user, "123456");
        for (String step : steps) {
            Launcher.step(step);
        Launcher.show("s1");
        }
    }

    private static void assertShows(String... texts) {
        List<String> shown = Launcher.texts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    private static boolean holds(Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) Launcher.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    private static Bitmap picture(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Taps an entry of the picker's list. */
    private static void pick(String label) throws Exception {
        View item = Launcher.findText(label);
        ListView list = (ListView) item.getParent();
        int at = list.getPositionForView(item);
        list.performItemClick(item, at, list.getItemIdAtPosition(at));
        Launcher.settle();
    }

    @Test
    public void j36CreditApplicationsShowInThePersonOrCompanyLayoutWithTheirPictures() throws Exception {
        open("admin", "授信管理");
        Launcher.show("s2");
        assertShows("授信申请管理", "SX202611001", "已授信", "企业", "担保", "SX202611002", "待审核", "个人", "纯信用");
        Launcher.step("SX202611001");
        Launcher.show("s3");
        assertTrue(holds(ApplyauthorizedCompanyCreditDetailBaseFragment.class));
        assertShows("授信申请详情", "武汉鲜达食品有限公司", "三证号", "江苏省秦淮区", "中国银行武汉东西湖支行", "附件一");
        ImageView pic = Launcher.find(ImageView.class, R.id.iv_19_19);
        assertEquals(240, picture(pic).getWidth()); // the served picture cropped to the view, not the 48px placeholder
        Launcher.tap(pic);
        Launcher.settle();
        assertTrue(Launcher.current() instanceof ApplyauthorizedCreditShowPicActivity);
        assertShows("图片详情");
        assertEquals(540, picture(Launcher.find(ImageView.class, R.id.siv)).getHeight()); // 64x48 fitted to the 720px width
        Launcher.step("返回");
        Launcher.show("s4");
        Launcher.step("返回");
        Launcher.show("s5");
        Launcher.step("SX202611002");
        Launcher.show("s6");
        assertTrue(holds(ApplyauthorizedCreditDetailBaseFragment.class));
        assertShows("陈晓梅", "个人", "身份证", "420106198803124526", "北京市东城区", "待审核");
    }

    @Test
    public void j37CreditFeedbackShowsTheApplicationAndTheFeedback() throws Exception {
        open("admin", "授信管理", "授信反馈管理");
        Launcher.show("s7");
        assertShows("SX202611001", "授信通过", "SX202611004", "授信拒绝", "认证失败", "2026-11-20", "2027-11-19");
        Launcher.step("SX202611006");
        Launcher.show("s8");
        assertShows("授信申请", "授信反馈", "周明", "个人", "ZX2026110002", "等额本息", "300000.00", "5.10%");
        assertTrue(holds(FeedBackAuthorizedPersonCreditDetailSureFragment.class));
        Launcher.step("授信反馈");
        Launcher.show("s9");
        Launcher.step("返回");
        Launcher.show("s10");
        Launcher.step("SX202611001");
        Launcher.show("s11");
        assertFalse(holds(FeedBackAuthorizedPersonCreditDetailSureFragment.class));
        assertShows("武汉鲜达食品有限公司", "企业", "ZX2026110001", "按月付息，到期还本", "5000000.00");
    }

    @Test
    public void j38CreditUseApplicationsOfEachType() throws Exception {
        open("credit", "用信管理");
        Launcher.show("s12");
        assertShows("用信申请管理", "YX202612001", "纯信用", "已放款", "YX202612002", "万店担保", "审核通过", "YX202612003", "质押用信");
        Launcher.step("YX202612001");
        Launcher.show("s13");
        assertShows("用信申请详情", "中国银行武汉东西湖支行", "800000", "6个月", "订单", "纯信用", "已放款");
        Launcher.step("返回");
        Launcher.show("s14");
        Launcher.step("YX202612002");
        Launcher.show("s15");
        assertShows("用信申请", "采购产品", "采购合同信息", "采购合同", "YX202612002", "万店担保");
        Launcher.step("采购产品");
        Launcher.show("s16");
        assertShows("计价方式：货品数量", "产品名称：冷冻白条鸡", "1200/箱");
        Launcher.step("采购合同信息");
        Launcher.show("s17");
        assertShows("CG202612002", "增值税专用发票", "冷冻A区");
        Launcher.step("采购合同");
        Launcher.show("s18");
        assertShows("用信申请采购合同");
        Launcher.tap(Launcher.find(ImageView.class, R.id.iv));
        Launcher.settle();
        assertTrue(Launcher.current() instanceof ApplyauthorizedCreditShowPicActivity);
        Bitmap page = picture(Launcher.find(ImageView.class, R.id.siv));
        assertEquals(0.75, page.getWidth() / (double) page.getHeight(), 0.01); // the served 48x64 page
    }

    @Test
    public void j39LoanFeedbackShowsTheApplicationAndTheLoan() throws Exception {
        open("credit", "用信管理", "放款反馈管理");
        Launcher.show("s19");
        assertShows("YX202612001", "成功", "YX202612003", "不成功", "中国银行武汉东西湖支行");
        Launcher.step("YX202612001");
        Launcher.show("s20");
        assertShows("授信申请", "授信反馈", "701", "中国银行武汉东西湖支行", "纯信用", "已放款");
        Launcher.step("授信反馈");
        Launcher.show("s21");
        assertShows("JJ2026120001", "按月付息，到期还本", "2027-06-01");
    }

    @Test
    public void j40RepaymentNoticesFilteredByStatusWithTheirThreeTabs() throws Exception {
        open("credit", "用信管理", "还款通知管理");
        Launcher.show("s22");
        assertShows("正常还款", "部分还款", "逾期还款", "武汉鲜达食品有限公司");
        Launcher.step("筛选");
        Launcher.show("s23");
        Launcher.tap(Launcher.find(TextView.class, R.id.tv_choose));
        Launcher.settle();
        pick("逾期还款");
        Launcher.step("确定");
        Launcher.show("s24");
        assertShows("逾期还款", "YX202612005");
        assertFalse(Launcher.texts().contains("YX202612001"));
        Launcher.step("YX202612005");
        Launcher.show("s25");
        assertShows("用信申请", "放款反馈", "还款通知", "YX202612005", "万吨担保", "已放款");
        Launcher.step("放款反馈");
        Launcher.show("s26");
        assertShows("成功", "2026-12-09", "JJ2026120005", "等额本息");
        Launcher.step("还款通知");
        Launcher.show("s27");
        assertShows("HK2026120501", "逾期还款", "580000");
    }
}
