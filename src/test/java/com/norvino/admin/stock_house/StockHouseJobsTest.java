/*
 * Robolectric tests drive the stock-house screens by signing in as the keeper, worker or porter,
 * tapping visible texts and tab titles through Launcher, and then checking the shown texts and the
 * rows the server holds. Each test starts from resetServer and ends with finishAll, so a dispatch
 * status or confirm flag changed by one test is not seen by the next. After every step and tab the
 * helpers wait and settle, so lists that load after a delay are filled before texts() is read. The
 * scroll helper forces a layout so that the rows and load-more footer bind the way a swipe would
 * bind them.
 */
package com.norvino.admin.stock_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.norvino.admin.R;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Launcher;

/** Inventory, in-warehouse orders, the stock-house side of work dispatches, confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockHouseJobsTest {

    /**
     * Runs before each test, so every test reads the same seeded orders, dispatches and users.
     */
    @Before
    public void setUp() throws Exception {
        Launcher.resetServer();
    }

    @After
    public void tearDown() {
        Launcher.finishAll();
    }

    /** Signed in, then a tile of the main screen (keeper: the recent grid's; worker: 库内管理 → 库内作业信息). */
    private static void open(String user, String tile) throws Exception {
        Launcher.signIn(user, "123456");
        // step, not Launcher.step, so the tile's list has had its pause before the first
        // assertion.
        step(tile);
    }

    /** Steps, each with time for the loads some lists start after a delay. */
    private static void step(String... steps) throws Exception {
        for (String s : steps) {
            Launcher.step(s);
            // Without this wait, a list that starts loading after a delay would still be empty
            // when the next step looks for one of its rows.
            pause();
        }
    }

    private static void pause() throws Exception {
        // The fixed 200 ms sleep followed by settle makes each step and tab take at least that
        // long.
        Thread.sleep(200);
        Launcher.settle();
    }

    /** Taps the tab with that title (rows may show the same word). */
    private static void tab(String title) throws Exception {
        ViewGroup bar = Launcher.find(SegmentTabLayout.class, R.id.tabbar);
        // Only an exact title match on a child of the tab bar is tapped, so a list row that shows
        // the same word is never hit; every child is cast to TextView.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (title.equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                Launcher.tap(bar.getChildAt(i));
            }
        }
        // The bar is settled and then also paused, giving the newly selected tab's list its
        // delayed load.
        Launcher.settle();
        pause();
    }

    private static List<String> texts() {
        return Launcher.texts();
    }

    /** The text shown right after the last view showing label (a row's status, a field's value). */
    private static String after(String label) {
        List<String> t = texts();
        // The failure message lists every shown text; if label is the last text, the get below
        // throws instead.
        assertTrue(label + " not in " + t, t.contains(label));
        // For texts [..., "订单状态：", "未完成"], lastIndexOf finds the label and +1 gives "未完成";
        // lastIndexOf is used so that a later detail value wins over an earlier list row.
        return t.get(t.lastIndexOf(label) + 1);
    }

    private static String field(String table, String key, String value, String field) {
        // Reads the first row whose key equals value, e.g. the status of dispatch 5001 as a
        // string.
        return Launcher.server.find(table, key, value).get(field).getAsString();
    }

    /** Scrolls the list to a row and lays it out (binding the rows and load-more footer shown there) until done. */
    private static void scroll(RecyclerView rv, int position, BooleanSupplier done) throws Exception {
        // At most five tries, and it stops early once done holds; in the worst case that is five
        // pauses of 200 ms plus settles.
        for (int i = 0; i < 5 && !done.getAsBoolean(); i++) {
            rv.scrollToPosition(position);
            // Measuring at the view's current exact size and laying it out binds the rows near
            // position without a real window.
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            // Idling the main looper runs callbacks posted by the binding, such as a load-more
            // request from the footer.
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    private static int rows(RecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Only items of view type 0 count, so ten rows plus a footer give 10.
            n += rv.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return n;
    }

    private static List<String> tabs() {
        ViewGroup bar = Launcher.find(SegmentTabLayout.class, R.id.tabbar);
        List<String> titles = new ArrayList<>();
        // isShown is part of the loop condition, so a hidden bar gives an empty list.
        for (int i = 0; bar.isShown() && i < bar.getChildCount(); i++) {
            titles.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static void filter(String et01, String et02) throws Exception {
        step("筛选");
        // Typing uses Launcher.step without the pause, since a field edit starts no load.
        Launcher.step("R.id.et01=" + et01);
        // null leaves the second field as it is; "" clears it.
        if (et02 != null) {
            Launcher.step("R.id.et02=" + et02);
        }
        step("确定");
    }

    @Test
    public void inventoryListPagesAndDetailShowsItsRecords() throws Exception {
        open("keeper", "库存管理");
        RecyclerView rv = Launcher.find(RecyclerView.class, R.id.rv);
        assertTrue(texts().contains("商户名称：中粮贸易"));
        // The first page holds ten rows; scrolling to row 10 must bring page 2, which makes 12.
        assertEquals(10, rows(rv));
        scroll(rv, 10, () -> rows(rv) == 12);
        assertEquals("page 2 appended", 12, rows(rv));
        // At the end of the data a further scroll only shows the no-more-data toast.
        scroll(rv, 12, () -> texts().contains("toast: 没有更多数据了..."));
        assertTrue(texts().contains("toast: 没有更多数据了..."));
        // Returns to the top so that the filter button and the first rows are on screen again.
        rv.scrollToPosition(0);
        filter("", "金禾");
        assertTrue(texts().contains("商户名称：金禾农业"));
        assertFalse(texts().contains("商户名称：中粮贸易"));
        // Filters by goods name with the merchant field cleared, then opens a storage area.
        filter("玉米", "");
        step("存储区名称：1号仓房A区");
        assertEquals("1号仓房A区", after("存储区名称："));
        assertEquals("部分冻结", after("库存状态："));
        assertTrue(texts().contains("预计入库时间：2026-11-02 09:00"));
        assertTrue(texts().contains("出库时间：2026-11-20 10:00"));
        assertTrue(texts().contains("类型：入库"));
        assertTrue(texts().contains("类型：出库"));
    }

    @Test
    public void inWarehouseOrdersOfEachKindOpenTheirDetail() throws Exception {
        open("keeper", "库内管理");
        assertEquals("未完成", after("KN202612001"));
        step("KN202612001");
        assertTrue(texts().containsAll(List.of("基本信息", "预计转移货品", "实际转移货品", "倒仓通风", "59.80")));
        assertEquals("未完成", after("订单状态："));
        step("返回");
        tab("库间订单");
        step("KJ202612002");
        assertEquals("是", after("是否跨库："));
        assertFalse("no goods tabs without goods", texts().contains("预计货品信息"));
        step("返回");
        tab("货权转移订单");
        step("HQ202612001");
        assertEquals("汉江酒业", after("新货主名称："));
        assertTrue(texts().containsAll(List.of("预计货品信息", "实际货品信息")));
    }

    @Test
    public void groupLeaderBeginsAndFinishesStockHouseWork() throws Exception {
        open("worker", "库内管理");
        assertEquals("已派单", after("KN202612001"));
        step("KN202612001");
        assertTrue(texts().containsAll(List.of("调度派单", "叉车工", "搬运工", "姓名：刘强")));
        // Beginning work must set dispatch 5001 to status 1 and return to the list screen.
        step("开始作业", "确定");
        assertEquals("1", field("dispatches", "id", "5001", "status"));
        assertTrue(Launcher.current() instanceof StockHouseActivity);
        tab("未完成");
        assertEquals("未完成", after("KN202612001"));
        step("KN202612001", "作业完成");
        tab("实际货品");
        assertTrue(texts().containsAll(List.of("预计货品", "实际货品", "货品：玉米", "59.80", "目标存储区：")));
        // Ending work sets status 2, with isIrregularity 0.
        step("结束作业", "确定");
        assertEquals("2", field("dispatches", "id", "5001", "status"));
        assertEquals("0", field("dispatches", "id", "5001", "isIrregularity"));
        tab("已完成");
        assertEquals("已完成", after("KN202612001"));
    }

    @Test
    public void confirmedOrderLeavesTheConfirmationList() throws Exception {
        open("keeper", "库内信息确认");
        // Only the first field is set; the later filter("", "") clears both fields so every order
        // shows again.
        filter("金禾", null);
        assertTrue(texts().contains("KN202612002"));
        assertFalse(texts().contains("KN202612001"));
        filter("", "");
        step("KN202612001");
        assertEquals("倒仓通风", after("备注："));
        // Confirming sets confirmFlag on the server and takes the order off the list.
        step("确认", "确定");
        assertEquals("1", field("stockOrders", "managerId", "2001", "confirmFlag"));
        assertFalse(texts().contains("KN202612001"));
        assertTrue(texts().contains("KN202612002"));
    }

    @Test
    public void oneSidedTransferShowsItsExpectedGoodsForConfirmation() throws Exception {
        open("keeper", "库内信息确认");
        step("库间订单", "KJ202612004");
        // The tab bar has only these two titles here, with no actual-goods tab.
        assertEquals(List.of("基本信息", "预计货品信息"), tabs());
        tab("预计货品信息");
        assertTrue(texts().toString(), texts().contains("货品名称：稻谷"));
    }

    @Test
    public void statusLabelsFollowStatusAndConfirmFlag() throws Exception {
        open("keeper", "库内管理");
        assertEquals("未提交", after("KN202612003"));
        // Scrolls the list until the older order's row is shown.
        scroll(Launcher.find(RecyclerView.class, R.id.rv), 3, () -> texts().contains("KN202611004"));
        assertEquals("已完成", after("KN202611004"));
        step("KN202611004");
        assertEquals("已完成", after("订单状态："));
        step("返回", "KN202612003");
        assertEquals("未提交", after("订单状态："));
        assertFalse(texts().contains("预计转移货品"));
        step("返回");
        tab("货权转移订单");
        assertEquals("待审核", after("HQ202612003"));
        step("库内作业信息");
        assertEquals("已派单", after("HQ202612001"));
        step("HQ202612001");
        assertEquals("已派单", after("作业状态："));
        assertFalse("no crew tabs without a shift", texts().contains("搬运工"));
        // findText gives null when no shown view has that text.
        assertNull("only a group leader of role 1 begins work", Launcher.findText("开始作业"));
    }

    @Test
    public void workerWithoutLeadFiltersDispatchesButCannotFinishThem() throws Exception {
        open("porter", "库内管理");
        // Filtering for the inter-warehouse prefix hides the in-warehouse order.
        filter("KJ2026", null);
        assertFalse(texts().contains("KN202612001"));
        tab("未完成");
        step("KJ202612001");
        assertEquals("未完成", after("作业状态："));
        // The tab titles follow the shift's crew.
        assertEquals("shift 31 has porters only", List.of("调度派单", "搬运工"), tabs());
        assertNull("not a group leader", Launcher.findText("作业完成"));
        step("返回");
        filter("KN209", null);
        // A filter that matches nothing leaves only the empty-list hint.
        assertTrue(texts().contains("暂无数据，点击刷新"));
    }

    @Test
    public void confirmingAnOrderTheServerNoLongerHoldsFails() throws Exception {
        open("keeper", "库内信息确认");
        step("KN202612002");
        // The row is removed after the detail has opened, so the confirmation fails and the detail
        // screen stays open.
        Launcher.server.table("stockOrders").remove(Launcher.server.find("stockOrders", "managerId", "2002"));
        step("确认", "确定");
        assertTrue(texts().contains("toast: 提交失败"));
        assertTrue(Launcher.current() instanceof StockHouseInfoSureDetailActivity);
    }
}
