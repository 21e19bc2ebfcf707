/*
 * Robolectric tests that drive the logistics screens through Launcher steps: matching and carrier
 * orders, waybills, booking admissions and receipts. They check both the shown texts and the
 * server rows the actions write. Booking tests build their times from the current clock plus one
 * day, set them in the picker with setTime, and compare the result with the transMakes row read by
 * make. pick and setTime both search the last view Launcher.roots returns, using first, a
 * depth-first view search.
 */
package com.norvino.admin.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.norvino.admin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.Launcher;

/** Matching and carrier orders, waybills, booking admissions and receipts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogisticsJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of any sign-in or server read in the test body.
        Launcher.resetServer();
    }

    @After
    public void tearDown() {
        Launcher.finishAll();
    }

    private static void open(String user, String... steps) throws Exception {
        // Every user signs in with the same password, and the steps run in the given order.
        Launcher.signIn(user, "123456");
        for (String step : steps) {
            Launcher.step(step);
        }
    }

    private static void assertShows(String... texts) {
        List<String> shown = Launcher.texts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    private static boolean shows(String text) {
        // Needs an exact match of one shown text. It is used to prove that filtered-out rows are
        // gone.
        return Launcher.texts().contains(text);
    }

    private static String make(String orderNo, String field) {
        // Reads the order's transMakes row, so booking results are checked where the app stored
        // them rather than on screen. get returns null for a missing field, and getAsString then
        // throws.
        return Launcher.server.find("transMakes", "orderNo", orderNo).get(field).getAsString();
    }

    @Test
    public void matchingOrdersOfBothTypes() throws Exception {
        open("admin", "订单计划");
        assertShows("撮合订单管理", "CO2026121001", "已成交", "CO2026121002", "已发货");
        Launcher.step("CO2026121001");
        Launcher.step("订单明细");
        assertShows("撮合订单详情", "货主信息", "承运商信息", "订单信息", "订单明细", "鲜达食品", "91420100MA4K2X3Y1A",
                "顺程物流", "027-87651234", "赵丽", "荆州市沙市区北京中路120号", "货品名称：冷冻牛腩", "货品名称：冷冻鸡翅");
        Launcher.step("返回");
        Launcher.step("CO2026121002");
        Launcher.step("订单明细");
        assertShows("货主名称：", "刘建国", "武汉市江夏区庙山阳光大道1号", "通达冷链", "孙海", "货品名称：速冻水饺");
    }

    @Test
    public void carrierOrders() throws Exception {
        open("logistics", "订单计划", "承运订单管理");
        assertShows("DO2026121101", "DO2026121302", "待接单");
        Launcher.step("DO2026121101");
        Launcher.step("货品明细");
        assertShows("承运订单详情", "委托企业", "货品明细", "统一社会信用代码：", "91420100MA4K2X3Y1A", "顺程物流",
                "订单状态：", "已发货", "全程-18℃冷藏", "货品：冷冻牛腩", "货品种类：肉类", "340");
    }

    @Test
    public void waybillsFilteredByStatus() throws Exception {
        open("logistics", "订单计划", "运单管理");
        assertShows("TO2026121101", "已完成", "委托单号：CO2026121001");
        Launcher.step("筛选");
        // The status field opens a list dialog rather than a page, so its entry is chosen through
        // pick.
        Launcher.tap(Launcher.find(TextView.class, R.id.tv_choose));
        Launcher.settle();
        pick("已提货");
        Launcher.step("确定");
        assertShows("TO2026121202", "已提货");
        assertFalse(shows("TO2026121101"));
        Launcher.step("TO2026121202");
        Launcher.step("运输明细");
        assertShows("运单详情", "委托订单", "司机信息", "运输明细", "武汉—沪蓉高速—宜昌", "李强", "鄂A67890", "货品：速冻水饺");
    }

    @Test
    public void bookingConfirmedAndRebooked() throws Exception {
        open("logistics", "运输执行");
        assertShows("预约入场管理", "TO2026121403", "已预约", "预约入场时间：2026-12-18 07:00,2026-12-18 09:00");
        Launcher.step("TO2026121403");
        assertShows("预约入场详情", "湖北楚天冷链贸易有限公司", "确认入场", "再次预约");
        Launcher.step("确认入场");
        Launcher.step("确定");
        assertShows("toast: 操作成功", "已入场");
        // The confirmation is checked on the server row as well: its makeStatus must read 2 after
        // 确认入场.
        assertEquals("2", make("TO2026121403", "makeStatus"));

        Launcher.step("TO2026121504");
        Launcher.step("再次预约");
        Launcher.step("确定");
        // Tomorrow is taken from the current clock, so the booking lies ahead of now whenever the
        // test runs, as the picker's checks require.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The first picker after 确定 takes the start time and the next one the end time; each 确定
        // closes one picker.
        setTime(day, 9);
        Launcher.step("确定");
        setTime(day, 11);
        Launcher.step("确定");
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // If tomorrow formats as D, the expected text is "D 09:00,D 11:00". The app must store
        // exactly this string as makeTime.
        String time = date + " 09:00," + date + " 11:00";
        assertShows("toast: 操作成功", "预约入场时间：" + time);
        assertEquals(time, make("TO2026121504", "makeTime"));
        assertEquals("1", make("TO2026121504", "makeStatus"));
    }

    @Test
    public void receipts() throws Exception {
        open("admin", "运输执行", "回单管理");
        assertShows("TO2026121101", "已确认", "待委托方确认", "回单异常", "签收时间：2026-12-11 17:20");
        Launcher.step("TO2026121101");
        Launcher.step("运输货物明细");
        assertShows("回单详情", "运单信息", "运输货物明细", "签收信息", "鄂A12345", "荆州市沙市区北京中路120号",
                "货品名称：冷冻牛腩", "货品种类：禽类", "货物完好：", "是", "回单状态：", "已确认", "货物完好");
    }

    @Test
    public void bookingTimesMustLieAhead() throws Exception {
        // The start picker is confirmed without a time being set. The test expects that start to
        // be rejected as earlier than now.
        open("logistics", "运输执行", "TO2026121504", "再次预约", "确定");
        Launcher.step("确定");
        assertShows("toast: 开始时间开始不能早于当前时间");
        Launcher.step("再次预约");
        Launcher.step("确定");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        setTime(day, 9);
        Launcher.step("确定");
        // Two days back from tomorrow is yesterday, so the end at 9:00 lies in the past while the
        // start stays valid.
        day.add(Calendar.DAY_OF_MONTH, -2);
        setTime(day, 9);
        Launcher.step("确定");
        assertShows("toast: 结束时间结束不能早于当前时间");
        Launcher.step("再次预约");
        Launcher.step("确定");
        // Back to tomorrow, with the start at 11:00 and the end at 09:00. Both times are ahead of
        // now, but the end comes before the start.
        day.add(Calendar.DAY_OF_MONTH, 2);
        setTime(day, 11);
        Launcher.step("确定");
        setTime(day, 9);
        Launcher.step("确定");
        assertShows("toast: 结束时间不能早于开始时间");
        // After three rejected attempts the row keeps its seeded makeTime and makeStatus, so no
        // rejected time reached the server.
        assertEquals("", make("TO2026121504", "makeTime"));
        assertEquals("3", make("TO2026121504", "makeStatus"));
    }

    @Test
    public void filtersNarrowListsOrLeaveThemEmpty() throws Exception {
        open("logistics", "运输执行", "筛选");
        Launcher.tap(Launcher.find(TextView.class, R.id.tv_choose));
        Launcher.settle();
        pick("未预约");
        Launcher.step("确定");
        assertShows("TO2026121504", "未预约");
        assertFalse(shows("TO2026121403"));
        Launcher.step("回单管理");
        Launcher.step("筛选");
        Launcher.step("R.id.et02=孙");
        Launcher.step("确定");
        assertShows("TO2026121202", "待委托方确认");
        assertFalse(shows("TO2026121101"));
        for (String step : new String[]{"返回", "订单计划", "筛选", "R.id.et03=长江", "确定"}) {
            Launcher.step(step);
        }
        assertShows("CO2026121203", "CO2026121406");
        assertFalse(shows("CO2026121001"));
        Launcher.step("筛选");
        Launcher.step("R.id.et01=CO1999");
        Launcher.step("确定");
        // CO1999 matches no order number, so the list shows the empty state.
        assertShows("暂无数据，点击刷新");
    }

    /** Taps an item of the list dialog that a picker shows. */
    private static void pick(String item) throws Exception {
        // Every entry equal to item is clicked, not only the first. getChildAt(i) is entry i's
        // view only while the list shows from its first entry, and the position is also passed as
        // the row id.
        ListView list = first(Launcher.roots().get(Launcher.roots().size() - 1), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        Launcher.settle();
    }

    /** Sets the time picker on screen to that day at that hour. */
    private static void setTime(Calendar day, int hour) {
        // The DatePicker's parent is expected to hold the time wheels. Child 1 gets the hour and
        // child 2 is set to 0, so an hour of 9 becomes 09:00, as the booking tests expect.
        DatePicker date = first(Launcher.roots().get(Launcher.roots().size() - 1), DatePicker.class);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ViewGroup wheels = (ViewGroup) date.getParent();
        ((NumberPicker) wheels.getChildAt(1)).setValue(hour);
        ((NumberPicker) wheels.getChildAt(2)).setValue(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> type) {
        // Checks the view itself before its children, a pre-order search that returns the first
        // match in child order, or null. Callers use the result without a null check, so a missing
        // view fails with a NullPointerException.
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
