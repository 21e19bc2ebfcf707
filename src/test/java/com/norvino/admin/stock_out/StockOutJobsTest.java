/*
 * Drives the stock-out screens under Robolectric, signed in under four user names (admin, worker,
 * keeper, porter), and checks both what the screen shows and the records kept in Launcher.server.
 * Each test starts from a reset server, signs in through open, and moves on by tapping visible
 * labels with step and tab. It reads the screen as the flat text list from Launcher.texts, so
 * checks such as after depend on the order in which views appear. Filters, plate entry and time
 * picking are wrapped in helpers that drive the app's own dialogs and keyboards, with sleeps and
 * settles so that delayed loads finish before anything is asserted.
 */
package com.norvino.admin.stock_out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.norvino.admin.R;
import com.parkingwang.keyboard.view.InputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.Launcher;

/** Stock-out orders, approval, gate appointments, work dispatches and information confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockOutJobsTest {

    /**
     * The server is reset before every test because tests change its records (approval, rejection,
     * dispatch status), and later tests expect seeded orders such as CK20261201003 in their
     * starting state.
     */
    @Before
    public void setUp() throws Exception {
        Launcher.resetServer();
    }

    @After
    public void tearDown() {
        Launcher.finishAll();
    }

    /** Signed in, main screen → 出库管理 (role "1" lands on 出库作业信息, the others on 出库订单管理), then the tile. */
    private static void open(String user, String tile) throws Exception {
        // Every user name used here signs in with the same password.
        Launcher.signIn(user, "123456");
        Launcher.step("出库管理");
        // Tests that stay on the landing list pass null: the order list for admin and keeper, and
        // the work list for worker and porter.
        if (tile != null) {
            step(tile);
        }
    }

    /** A step, then time for the loads some tabs start after a delay. */
    private static void step(String... steps) throws Exception {
        for (String s : steps) {
            Launcher.step(s);
            // Sleeping before settle gives loads that start after a delay time to come due, so the
            // next check sees their results.
            Thread.sleep(200);
            Launcher.settle();
        }
    }

    /** Taps the tab with that title (rows may show the same word). */
    private static void tab(String... titles) throws Exception {
        for (String title : titles) {
            ViewGroup bar = Launcher.find(SegmentTabLayout.class, R.id.tabbar);
            // Only children of the tab bar are compared, so a row showing the same word is never
            // tapped. A title that matches no tab taps nothing and is not reported. Each child is
            // cast to TextView, so a child of any other type throws.
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (title.equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                    Launcher.tap(bar.getChildAt(i));
                }
            }
            // The first settle handles the tab switch, the sleep lets loads the new tab starts
            // after a delay come due, and the second settle runs them.
            Launcher.settle();
            Thread.sleep(200);
            Launcher.settle();
        }
    }

    private static List<String> texts() {
        return Launcher.texts();
    }

    /** The text shown right after the first view showing label (a row's status, a field's value). */
    private static String after(String label) {
        List<String> t = texts();
        assertTrue(label + " not in " + t, t.contains(label));
        // indexOf takes the first match, so a label shown twice reads the view after its first
        // copy, and a label that is the last text throws IndexOutOfBoundsException. Example:
        // after("CK20261201001") on the order list gives that row's status, "已取消".
        return t.get(t.indexOf(label) + 1);
    }

    private static String field(String table, String key, String value, String field) {
        // Looks up the record whose key column equals value and returns one field as text. For
        // example, after approval field("orders", "orderNo", "CK20261201003", "orderStatus") gives
        // "3".
        return Launcher.server.find(table, key, value).get(field).getAsString();
    }

    private static int rows() {
        RecyclerView.Adapter<?> a = Launcher.find(RecyclerView.class, R.id.rv).getAdapter();
        int n = 0;
        for (int i = 0; i < a.getItemCount(); i++) {
            // Only items of view type 0 are counted; items of any other view type are left out. So
            // the list reports 10 rows before paging and 13 after.
            n += a.getItemViewType(i) == 0 ? 1 : 0;
        }
        return n;
    }

    /** Types a plate on the plate keyboard of the screen's plate field. */
    private static void plate(String plate) throws Exception {
        InputView input = Launcher.find(InputView.class, R.id.input_view);
        // The tap opens the plate keyboard; keys are then pressed by their labels through
        // Launcher.step.
        Launcher.tap(input);
        // The field is emptied first, so a plate left from an earlier entry is replaced, not
        // extended. This loop ends only if each "删除" removes a character.
        while (input.getText().length() > 0) {
            Launcher.step("删除");
        }
        // Each character is pressed as its own key: "鄂A23456" takes seven steps, "鄂", "A", "2" and
        // so on.
        for (int i = 0; i < plate.length(); i++) {
            Launcher.step(plate.substring(i, i + 1));
        }
    }

    private static void filterOrders(String orderNo, String company, int status) throws Exception {
        step("筛选");
        // An empty orderNo or company yields "R.id.et01=" or "R.id.et02=", which the tests use to
        // leave that field blank.
        Launcher.step("R.id.et01=" + orderNo);
        Launcher.step("R.id.et02=" + company);
        // A negative status leaves the status choice untouched. Any other value is the position
        // clicked in the list of the latest AlertDialog.
        if (status >= 0) {
            Launcher.tap(Launcher.find(View.class, R.id.tv_choose));
            Launcher.settle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, status, status);
            Launcher.settle();
        }
        step("确定");
    }

    /** Sets the hour on the open time picker and confirms it. */
    private static void pickHour(String shownTime, int hour) throws Exception {
        // shownTime must match the text the screen shows for that time exactly, since tapping it
        // is what opens the picker.
        Launcher.step(shownTime);
        // With "2030-01-18 09:00" and hour 10, only the hour wheel changes, which gives 10:00 on
        // that day.
        findHour(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(hour);
        Launcher.step("确定");
    }

    private static NumberPicker findHour(View v) {
        // The hour wheel is recognised by its maximum of 23. The search is depth-first, so an
        // earlier NumberPicker with the same maximum would be returned instead. When none is found
        // the result is null, and pickHour then throws on setValue.
        if (v instanceof NumberPicker && ((NumberPicker) v).getMaxValue() == 23) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = findHour(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    @Test
    public void orderListPagesAndNarrowsByNumberCompanyAndStatus() throws Exception {
        open("admin", null);
        assertEquals("已取消", after("CK20261201001"));
        // The row's company line is the eighth text after its order number, so this check depends
        // on the layout order of a row.
        assertEquals("商户名称:湖北楚天粮油有限公司", texts().get(texts().indexOf("CK20261201001") + 8));
        assertEquals(10, rows());
        RecyclerView rv = Launcher.find(RecyclerView.class, R.id.rv);
        // Scrolling to the last item makes the list load its next page, which raises the count
        // from 10 to 13.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Launcher.settle();
        assertEquals(13, rows());
        // The order-number prefix and the company fragment together give 4 rows; choosing status
        // position 3 then narrows them to CK20261201006.
        filterOrders("CK2026120100", "楚天", -1);
        assertEquals(4, rows());
        filterOrders("CK2026120100", "楚天", 3);
        assertEquals(1, rows());
        assertEquals("待出库", after("CK20261201006"));
    }

    @Test
    public void orderDetailShowsItsFourTabs() throws Exception {
        open("admin", null);
        // Filtering down to one order first makes the next step tap that row, not a text elsewhere
        // on the list.
        filterOrders("CK20261201007", "", -1);
        step("CK20261201007");
        assertEquals("待确认", after("订单状态"));
        assertEquals("武汉汉江物流有限公司", after("商户名称"));
        tab("预计货品", "实际货品", "预约信息");
        List<String> t = texts();
        assertTrue(t.toString(), t.contains("货品：小麦") && t.contains("货品：大豆") && t.contains("供应商：金禾农业"));
        assertTrue(t.toString(), t.contains("24.90") && t.contains("14.90"));
        assertTrue(t.toString(), t.contains("司机名称：郑师傅") && t.contains("车牌号：鄂A45678"));
    }

    @Test
    public void approvingAnOrderMakesItReadyToLeave() throws Exception {
        open("admin", null);
        step("CK20261201003", "通过");
        assertTrue(texts().toString(), texts().toString().contains("是否通过？"));
        step("确定");
        assertTrue(texts().contains("toast: 操作成功"));
        assertEquals("3", field("orders", "orderNo", "CK20261201003", "orderStatus"));
        assertEquals("待出库", after("CK20261201003"));
    }

    @Test
    public void rejectingNeedsAnOpinionAndKeepsIt() throws Exception {
        open("admin", null);
        // Choosing 驳回 and confirming opens the opinion form. Submitting it empty must be refused
        // before the opinion is typed.
        step("CK20261201004", "驳回", "确定");
        step("提交");
        assertTrue(texts().contains("toast: 请填写审批意见"));
        Launcher.step("R.id.et_opinion=重量与合同不符");
        step("提交");
        assertTrue(texts().contains("toast: 驳回成功"));
        // The list is read only after a 600 ms wait and a settle, since the new status is not
        // expected on screen at the moment the toast appears.
        Thread.sleep(600);
        Launcher.settle();
        assertEquals("9", field("orders", "orderNo", "CK20261201004", "orderStatus"));
        assertEquals("重量与合同不符", field("orders", "orderNo", "CK20261201004", "opinion"));
        assertEquals("审核驳回", after("CK20261201004"));
    }

    @Test
    public void gateListFiltersByPlateAndShowsAnAppointment() throws Exception {
        open("admin", "出库门禁管理");
        assertEquals("已预约", after("CK20261201006"));
        assertEquals("月台分配", after("CK20261201012"));
        step("筛选");
        plate("鄂A23456");
        // Deleting one character leaves an unfinished plate; the filter confirmed with that plate
        // must still show more than one row.
        Launcher.tap(Launcher.find(InputView.class, R.id.input_view));
        Launcher.step("删除");
        step("R.id.siftings_ok");
        assertTrue("a plate edited back to unfinished filters nothing", rows() > 1);
        step("筛选");
        plate("鄂A23456");
        step("确定");
        assertEquals(1, rows());
        step("CK20261201012");
        assertEquals("黄师傅", after("司机名称"));
        assertEquals("鄂A23456", after("车牌号"));
        assertEquals("2030-01-17 08:00至2030-01-17 11:00", after("预约时间"));
    }

    @Test
    public void rebookingRefusesABusyPlateAndSavesANewTime() throws Exception {
        open("admin", "出库门禁管理");
        step("CK20261201006", "重新编辑");
        assertTrue(texts().contains("出库门禁预约编辑"));
        // 鄂A23456 is the plate already booked for CK20261201012, so the submit must be refused
        // before a free plate is tried.
        plate("鄂A23456");
        step("提交");
        assertTrue(texts().contains("toast: 该车辆不可以使用"));
        plate("鄂A66666");
        // The start moves from 09:00 to 10:00 while the end stays at 12:00, which gives the
        // expected "2030-01-18 10:00至2030-01-18 12:00".
        pickHour("2030-01-18 09:00", 10);
        step("提交");
        assertTrue(texts().contains("toast: 提交成功"));
        Thread.sleep(600);
        Launcher.settle();
        assertEquals("鄂A66666", field("appointments", "id", "AO01", "driverPlateNo"));
        assertTrue(texts().contains("出库时间：2030-01-18 10:00至2030-01-18 12:00"));
    }

    @Test
    public void workTabsAndTheirFilter() throws Exception {
        open("admin", "出库作业信息");
        tab("未完成", "已完成");
        assertEquals("已派单", after("CK20261201006"));
        assertEquals("未完成", after("CK20261201012"));
        assertEquals("已完成", after("CK20261201007"));
        step("筛选");
        // Seven digits are refused as a phone number; the full eleven-digit number then leaves
        // only CK20261201012.
        Launcher.step("R.id.et02=1390710");
        step("确定");
        assertTrue(texts().contains("toast: 请填写正确的手机号"));
        Launcher.step("R.id.et02=13907100002");
        step("确定");
        List<String> t = texts();
        assertTrue(t.toString(), t.contains("CK20261201012") && !t.contains("CK20261201006") && !t.contains("CK20261201007"));
    }

    @Test
    public void dispatchDetailShowsDispatchAppointmentAndCrew() throws Exception {
        open("admin", "出库作业信息");
        step("CK20261201006");
        assertEquals("出库作业", after("调度名称"));
        assertEquals("装卸一班", after("班组名称"));
        assertEquals("已派单", after("作业状态"));
        assertEquals("陈师傅", after("司机名称"));
        tab("预约信息", "叉车工", "搬运工");
        List<String> t = texts();
        assertTrue(t.toString(), t.contains("姓名：刘强") && t.contains("姓名：杨帆") && t.contains("姓名：何丽"));
        assertEquals("搬运工", after("姓名：何丽"));
        // Admin can see the crew but gets no start button.
        assertFalse(t.contains("开始作业"));
    }

    @Test
    public void groupLeaderBeginsWork() throws Exception {
        open("worker", null);
        step("CK20261201006", "开始作业", "确定");
        assertTrue(texts().contains("toast: 操作成功"));
        // Beginning work sets dispatch 4001 to status "1" and moves the order under 未完成.
        assertEquals("1", field("dispatches", "id", "4001", "status"));
        tab("未完成");
        assertEquals("未完成", after("CK20261201006"));
    }

    @Test
    public void groupLeaderFinishesWorkWithOrWithoutIrregularity() throws Exception {
        open("worker", null);
        tab("未完成");
        step("CK20261201012", "完成作业");
        List<String> t = texts();
        assertTrue(t.toString(), t.contains("预计货品") && t.contains("货品：高粱") && t.contains("32.00"));
        tab("实际货品");
        assertTrue(texts().toString(), texts().contains("31.85"));
        // Tapping "是否不规则？" before confirming stores isIrregularity "1". The second order skips
        // that tap and stores "0", while both end at status "2".
        step("结束作业", "是否不规则？", "确定");
        assertTrue(texts().contains("toast: 操作成功"));
        assertEquals("2", field("dispatches", "id", "4002", "status"));
        assertEquals("1", field("dispatches", "id", "4002", "isIrregularity"));
        tab("未完成");
        step("CK20261201013", "完成作业", "结束作业", "确定");
        assertEquals("2", field("dispatches", "id", "4003", "status"));
        assertEquals("0", field("dispatches", "id", "4003", "isIrregularity"));
        tab("已完成");
        assertEquals("已完成", after("CK20261201013"));
    }

    @Test
    public void confirmingInformationCompletesTheOrder() throws Exception {
        open("admin", "出库信息确认");
        assertEquals("待确认", after("CK20261201008"));
        filterOrders("CK20261201008", "", -1);
        assertEquals(1, rows());
        filterOrders("", "", -1);
        step("CK20261201007");
        tab("预计货品", "实际货品", "预约信息");
        List<String> t = texts();
        assertTrue(t.toString(), t.contains("货品：小麦") && t.contains("24.90") && t.contains("司机名称：郑师傅"));
        tab("基本信息");
        step("确认", "确定");
        assertEquals("5", field("orders", "orderNo", "CK20261201007", "orderStatus"));
        assertFalse(texts().contains("CK20261201007"));
        assertTrue(texts().contains("CK20261201008"));
        // Changing the record directly after the list has loaded shows that the detail screen
        // reads the status anew when it opens.
        Launcher.server.find("orders", "orderNo", "CK20261201008").addProperty("orderStatus", "3");
        step("CK20261201008");
        assertEquals("待出库", after("订单状态"));
    }

    @Test
    public void statusLabelsFollowTheCreateTypeAndAnEmptyFilterShowsNothing() throws Exception {
        open("keeper", null);
        filterOrders("", "", 2);
        assertEquals(3, rows());
        assertEquals("待审核", after("CK20261201003"));
        // The same order shows "待提交" on the list but "待审核" in its detail.
        assertEquals("待提交", after("CK20261201005"));
        step("CK20261201005");
        assertEquals("待审核", after("订单状态"));
        assertTrue(texts().contains("通过"));
        step("返回");
        // A number prefix that no order has gives an empty list, not the unfiltered one.
        filterOrders("CK2099", "", -1);
        assertEquals(0, rows());
    }

    @Test
    public void rebookingChecksTimesDriverAndPlate() throws Exception {
        open("admin", "出库门禁管理");
        step("CK20261201007", "重新编辑", "提交");
        assertTrue(texts().contains("toast: 入场时间开始不能早于当前时间"));
        step("返回", "返回", "CK20261201006", "重新编辑");
        // Setting the end from 12:00 to 08:00, before the 09:00 start, gives the end-before-start
        // message. The next pick puts it back to 12:00 so that the driver check is reached.
        pickHour("2030-01-18 12:00", 8);
        step("提交");
        assertTrue(texts().contains("toast: 入场时间结束不能早于入场时间开始"));
        Launcher.step("R.id.et_name=");
        pickHour("2030-01-18 08:00", 12);
        step("提交");
        assertTrue(texts().contains("toast: 司机名称不能为空"));
        step("返回", "返回", "筛选");
        Launcher.step("R.id.et01=CK20261201003");
        step("确定", "CK20261201003", "重新编辑");
        Launcher.step("R.id.et_name=林师傅");
        step("提交");
        assertTrue(texts().contains("toast: 车牌号不能为空"));
        // The refused submit stores nothing: AO05's driver name stays empty on the server.
        assertEquals("", field("appointments", "id", "AO05", "driverName"));
    }

    @Test
    public void roleOneSeesOnlyWorkAndOnlyItsGroupLeaderActs() throws Exception {
        open("porter", null);
        List<String> t = texts();
        // User porter lands on the work list, and the order tiles are absent.
        assertTrue(t.contains("出库作业信息") && !t.contains("出库订单管理") && !t.contains("出库信息确认"));
        step("CK20261201006");
        assertEquals("已派单", after("作业状态"));
        assertFalse(texts().contains("开始作业"));
        step("返回");
        tab("未完成");
        step("CK20261201012");
        assertEquals("未完成", after("作业状态"));
        assertFalse(texts().contains("完成作业"));
    }
}
