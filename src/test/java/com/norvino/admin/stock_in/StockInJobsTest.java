/*
 * Robolectric tests cover the stock-in screens: the order list with its paging and filters,
 * approval and rejection, gate appointments, quality inspections with photo uploads, work
 * dispatches, information confirmation, and downloading and viewing attachments. Each test signs
 * in, moves through screens by visible text with Launcher.step, sets fields with
 * "R.id.<name>=<value>" steps, and checks either the shown texts joined by "|" or rows in the
 * server's tables. The attachment helpers build on one another: attachment finds a row's view,
 * download taps its progress bar and polls until the bar is full and Aria's entity points to a
 * file, and view taps the bar a second time to open the viewer. Every test starts from resetServer
 * and an emptied Aria task list, and ends with finishAll.
 */
package com.norvino.admin.stock_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.arialyy.aria.core.Aria;
import com.beiing.flikerprogressbar.FlikerProgressBar;
import com.google.gson.JsonObject;
import com.norvino.admin.R;
import com.norvino.admin.ui.appendix.view.AppendixActivity;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionNewActivity;
import com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity;
import com.norvino.admin.utils.FileFormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.List;

import standin.Launcher;

/** The stock-in side: 入库 orders, gate, work, inspections, confirmation and attachments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockInJobsTest {

    @Before
    public void setUp() throws Exception {
        // Reseeds the server tables that the tests read and change.
        Launcher.resetServer();
        // as newly installed: Aria keeps its download records in a database that outlives a test
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(false);
    }

    @After
    public void tearDown() {
        Launcher.finishAll();
    }

    /** Signed in, on 入库管理, on the tile given (null: the first). */
    private static void open(String user, String tile) throws Exception {
        Launcher.signIn(user, "123456");
        Launcher.step("入库管理");
        // With null the test stays on the first tile that 入库管理 opens.
        if (tile != null) {
            Launcher.step(tile);
        }
    }

    private static String screen() {
        // Joining with "|" lets one contains check ask for neighbouring texts in order, e.g.
        // has("订单状态：|待审核") needs the status text right after the label.
        return String.join("|", Launcher.texts());
    }

    private static void has(String text) {
        // On failure the whole joined screen is the message.
        assertTrue(screen(), screen().contains(text));
    }

    private static void hasNot(String text) {
        assertFalse(screen(), screen().contains(text));
    }

    private static JsonObject row(String table, String field, String value) {
        return Launcher.server.find(table, field, value);
    }

    /** The first shown view with this text (Launcher.findText gives the last). */
    private static View first(String text) {
        // The search is breadth-first from every root, so the match nearest a root in level order
        // wins; it throws when no shown view has exactly this text.
        ArrayDeque<View> queue = new ArrayDeque<>(Launcher.roots());
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    queue.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static void tap(View v) throws Exception {
        Launcher.tap(v);
        // Settling after the tap lets the screen the tap opens or changes be read.
        Launcher.settle();
    }

    /** The attachment row's view with this id, in the first attachment list on screen. */
    private static View attachment(int i, int id) {
        // getChildAt counts laid-out children, not adapter positions, so i is the i-th row on
        // screen.
        return Launcher.find(RecyclerView.class, R.id.rv).getChildAt(i).findViewById(id);
    }

    /** The rows (not the footer) of the list on the page the pager shows, once it is scrolled to its end as a swipe does. */
    private static int rowsAfterScrollingToTheEnd() throws Exception {
        ViewPager vp = Launcher.find(ViewPager.class, R.id.vp);
        RecyclerView rv = null;
        for (int i = 0; i < vp.getChildCount(); i++) {
            // The page on show is the child whose left edge is the current item times the pager
            // width, e.g. item 1 at width 360 has left 360; if no child matches, rv stays null and
            // the next use throws.
            if (vp.getChildAt(i).getLeft() == vp.getCurrentItem() * vp.getWidth()) {
                rv = vp.getChildAt(i).findViewById(R.id.rv);
            }
        }
        // The wait before scrolling lets the page's delayed first load arrive; the wait after lets
        // any load-more the end would start arrive too.
        Thread.sleep(700);
        Launcher.settle();
        // The last adapter position is the footer's, so binding it acts as reaching the end of the
        // list.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        Thread.sleep(700);
        Launcher.settle();
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Only view type 0 counts, so the footer is left out.
            n += rv.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return n;
    }

    /** Taps an attachment's bar to download the file at this address and waits until the bar is full and the file kept. */
    private static FlikerProgressBar download(int i, String url) throws Exception {
        FlikerProgressBar bar = (FlikerProgressBar) attachment(i, R.id.flikerbar);
        tap(bar);
        // Polls up to 40 times at 100 ms, about four seconds, and stops once the bar is finished
        // and the file exists.
        for (int k = 0; k < 40 && !(bar.isFinish() && downloaded(url).isFile()); k++) {
            Thread.sleep(100);
            Launcher.settle();
        }
        // The entity is read only to build the failure message with its path, state, completion
        // and size.
        com.arialyy.aria.core.download.DownloadEntity t = Aria.download(Launcher.current()).getFirstDownloadEntity("http://127.0.0.1:18080/files/" + url);
        assertTrue("downloaded " + bar.isFinish() + " " + (t == null ? null : t.getFilePath() + " " + t.getState() + " " + t.isComplete() + " " + t.getFileSize()) + " " + screen(), bar.isFinish() && downloaded(url).isFile());
        return bar;
    }

    /** Downloads an attachment and opens it (the bar's second tap). */
    private static AppendixActivity view(int i, String url) throws Exception {
        // A second tap on a finished bar opens the viewer instead of downloading again.
        tap(download(i, url));
        return (AppendixActivity) Launcher.current();
    }

    /** The file the download of this attachment address was saved as. */
    private static File downloaded(String url) {
        com.arialyy.aria.core.download.DownloadEntity task = Aria.download(Launcher.current()).getFirstDownloadEntity("http://127.0.0.1:18080/files/" + url);
        // With no task yet, File("") is used; it is not a file, so the caller's loop keeps waiting
        // rather than failing on null.
        return new File(task == null ? "" : task.getFilePath());
    }

    @Test
    public void orderListPagesAndFilters() throws Exception {
        open("admin", null);
        RecyclerView rv = Launcher.find(RecyclerView.class, R.id.rv);
        has("RK20261201001|待审核");
        // Scrolling to the last item of the first page must load at least two more items.
        int firstPage = rv.getAdapter().getItemCount();
        rv.scrollToPosition(firstPage - 1);
        Launcher.settle();
        assertTrue(firstPage + " then " + rv.getAdapter().getItemCount(), rv.getAdapter().getItemCount() >= firstPage + 2);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Launcher.settle();
        has("RK20261201012|待提交");

        Launcher.step("筛选");
        // tv_choose picks the transport mode and tv_choose1 the status, each from a list of texts.
        tap(Launcher.find(View.class, R.id.tv_choose));
        Launcher.step("委托运输方式");
        tap(Launcher.find(View.class, R.id.tv_choose1));
        Launcher.step("待审核/待提交");
        Launcher.step("确定");
        has("RK20261201002|待审核");
        hasNot("RK20261201001");

        Launcher.step("筛选");
        // The second filter combines a number with a rejected status and must drop the earlier
        // match.
        Launcher.step("R.id.et01=1009");
        tap(Launcher.find(View.class, R.id.tv_choose1));
        Launcher.step("审核驳回");
        Launcher.step("确定");
        has("RK20261201009|审核驳回");
        hasNot("RK20261201002");
    }

    @Test
    public void filterByNumberAloneKeepsEveryStatus() throws Exception {
        open("admin", null);
        Launcher.step("筛选");
        Launcher.step("R.id.et01=1009");
        Launcher.step("确定");
        // The rejected order still shows, so a number alone does not narrow the status.
        has("RK20261201009|审核驳回");
        hasNot("RK20261201001");
    }

    @Test
    public void regulatoryApprovalShowsInTheListAndTheDetail() throws Exception {
        // A copy of an existing order with a new number and orderStatus 8 gives an order in the
        // regulatory-approval state without changing the seed data.
        JsonObject order = row("orders", "orderNo", "RK20261201010").deepCopy();
        order.addProperty("orderNo", "RK20261201013");
        order.addProperty("orderStatus", "8");
        Launcher.server.table("orders").add(order);
        open("admin", null);
        Launcher.step("筛选");
        tap(Launcher.find(View.class, R.id.tv_choose1));
        Launcher.step("监管审批中");
        Launcher.step("确定");
        has("RK20261201013|监管审批中");
        Launcher.step("RK20261201013");
        has("订单状态：|监管审批中");
    }

    @Test
    public void orderDetailAttachmentDownloadsOpensAndIsDeleted() throws Exception {
        open("admin", null);
        Launcher.step("RK20261201001");
        has("订单状态：|待审核|商户名称：|湖北楚天粮油有限公司");
        has("入库须知txt|删除|货品照片jpg");
        // Downloads the first attachment and keeps its saved file for the checks after delete.
        FlikerProgressBar bar = download(0, "rk-notice.txt");
        File file = downloaded("rk-notice.txt");
        assertTrue(file.isFile());
        // a copy left beside it by a reader that was closed before it could clean up
        try (FileOutputStream old = new FileOutputStream(new File(file.getParent(), "temp.txt"))) {
            old.write("旧的文本".getBytes("unicode"));
        }
        tap(bar);
        assertTrue(Launcher.current() instanceof AppendixActivity);
        // The viewer must show the downloaded file's text, not the older copy written beside it.
        has("入库须知.txt|\ufeff万吨通入库须知");
        Launcher.step("返回");
        tap(attachment(0, R.id.tv_delete));
        // The delete may finish asynchronously, so the file is polled for up to 20 × 100 ms.
        for (int k = 0; k < 20 && file.exists(); k++) { Thread.sleep(100); Launcher.settle(); }
        // After deleting, the bar is no longer finished and the file is gone.
        assertFalse(bar.isFinish());
        assertFalse(file.exists());
        Launcher.step("预计货品");
        has("货品：稻谷");
        Launcher.step("预约信息");
        has("2030-01-20 09:00至2030-01-20 12:00");
    }

    @Test
    public void approveOrder() throws Exception {
        open("admin", null);
        Launcher.step("RK20261201001");
        Launcher.step("通过");
        has("是否通过？");
        Launcher.step("确定");
        has("toast: 操作成功");
        // Approval moves the order to status 3, which the list shows as 待入库.
        assertEquals("3", row("orders", "orderNo", "RK20261201001").get("orderStatus").getAsString());
        has("RK20261201001|待入库");
    }

    @Test
    public void rejectOrderWithOpinion() throws Exception {
        open("admin", null);
        Launcher.step("RK20261201002");
        Launcher.step("驳回");
        Launcher.step("确定");
        // Submitting with an empty opinion is refused with a toast; the opinion is then entered
        // and submitted again.
        Launcher.step("提交");
        has("toast: 请填写审批意见");
        Launcher.step("R.id.et_opinion=到货重量与合同不符");
        Launcher.step("提交");
        has("toast: 驳回成功");
        JsonObject order = row("orders", "orderNo", "RK20261201002");
        // A rejection stores status 9 together with the opinion.
        assertEquals("9", order.get("orderStatus").getAsString());
        assertEquals("到货重量与合同不符", order.get("opinion").getAsString());
        has("RK20261201002|审核驳回");
    }

    @Test
    public void gateAppointmentDetailAndRebooking() throws Exception {
        open("admin", "入库门禁管理");
        has("RK20261201003|月台分配");
        Launcher.step("RK20261201003");
        has("司机名称：|李师傅|车牌号：|鄂A61234");
        Launcher.step("重新编辑");
        has("入库门禁预约编辑");
        Launcher.step("R.id.et_name=刘师傅");
        Launcher.step("提交");
        has("toast: 提交成功");
        // The edit is saved on appointment AI01 and the app returns to the stock-in screen.
        assertEquals("刘师傅", row("appointments", "id", "AI01").get("driverName").getAsString());
        assertTrue(Launcher.current() instanceof com.norvino.admin.ui.stock_in.StockInActivity);
    }

    @Test
    public void qualityInspectionListAndFilter() throws Exception {
        open("admin", "入库质检管理");
        has("RK20261201004|通过|武汉汉江物流有限公司");
        has("RK20261201005|未通过");
        Launcher.step("筛选");
        // Filtering by the number keeps the failed inspection and hides the passed one.
        Launcher.step("R.id.et01=1005");
        Launcher.step("确定");
        has("RK20261201005|未通过");
        hasNot("RK20261201004");
    }

    @Test
    public void qualityInspectionDetail() throws Exception {
        open("admin", "入库质检管理");
        Launcher.step("RK20261201004");
        has("质检员：|吴质检|质检状态：|通过|质检结论：|水分13.2%，杂质0.8%，符合入库标准");
        has("现场照片.png");
        // The downloaded image opens in the viewer's image view.
        assertEquals(View.VISIBLE, view(0, "qi-site.png").findViewById(R.id.iv).getVisibility());
        Launcher.step("返回");
        Launcher.step("入库订单");
        has("订单编号：|RK20261201004|商户名称：|武汉汉江物流有限公司");
        Launcher.step("货品信息");
        has("货品：玉米");
    }

    /** Answers the gallery or the camera that UTakePhoto asked for, with a picture. */
    private static void photo(String source, int color) throws Exception {
        // Tapping the add tile and choosing a source makes the screen start an activity for a
        // result, which is read back from the shadow.
        tap(Launcher.find(View.class, R.id.iv_add));
        Launcher.step(source);
        Activity a = Launcher.current();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(a).getNextStartedActivityForResult();
        // A 40 × 30 bitmap filled with one colour, so photos added in the same test differ.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        Intent data = new Intent();
        // The camera answers with the bitmap in the "data" extra; the gallery answers with a file
        // Uri of a PNG written to the cache directory.
        if (source.equals("拍摄")) {
            data.putExtra("data", picture);
        } else {
            File f = new File(a.getCacheDir(), "gallery.png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            data.setData(Uri.fromFile(f));
        }
        // Delivers the result as the answer to the captured request, as the real picker would.
        Shadows.shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, data);
        Launcher.settle();
    }

    @Test
    public void createQualityInspectionWithPhotos() throws Exception {
        open("admin", "入库质检管理");
        Launcher.step("新增");
        tap(first("点击选择"));
        has("RK20261201003|鄂A61234");
        Launcher.step("RK20261201003");
        assertTrue(Launcher.current() instanceof QualityInspectionNewActivity);
        has("质检车辆：|鄂A61234");
        Launcher.step("订单信息");
        has("订单编号：|RK20261201003");
        Launcher.step("入库质检");
        Launcher.step("R.id.et_inspection_person_name=周质检");
        Launcher.step("点击选择");
        Launcher.step("通过");
        Launcher.step("R.id.et_result=水分合格，准予入库");
        photo("相册", 0xFF3366CC);
        photo("拍摄", 0xFFCC6633);
        // Each accepted photo is uploaded at once, giving one uploads row per photo.
        List<JsonObject> uploads = Launcher.server.rows("uploads");
        assertEquals(2, uploads.size());
        tap(Launcher.find(View.class, R.id.iv_del));
        // Deleting a photo also removes its upload, so one row stays and its file name is kept for
        // the checks.
        Launcher.step("确定");
        assertEquals(1, Launcher.server.rows("uploads").size());
        String kept = Launcher.server.rows("uploads").get(0).get("file").getAsString();
        Launcher.step("提交");
        has("toast: 保存成功");
        JsonObject saved = row("inspections", "operatorName", "周质检");
        assertEquals("RK20261201003", saved.get("orderNo").getAsString());
        assertEquals("0", saved.get("status").getAsString());
        assertEquals(1, saved.getAsJsonArray("attName").size());
        // The saved inspection has one attachment, whose path ends with the kept upload's file.
        assertTrue(saved.getAsJsonArray("attName").get(0).getAsJsonObject().get("filePath").getAsString().endsWith(kept));

        Launcher.step("入库质检管理");
        Launcher.step("质检员：周质检");
        has("质检结论：|水分合格，准予入库");
        // The new inspection's photo downloads and opens in the image view.
        assertEquals(View.VISIBLE, view(0, kept.substring(7)).findViewById(R.id.iv).getVisibility());
    }

    @Test
    public void deletingOneOfThreePhotosBringsBackTheAddTile() throws Exception {
        open("admin", "入库质检管理");
        Launcher.step("新增");
        tap(first("点击选择"));
        Launcher.step("RK20261201003");
        Launcher.step("入库质检");
        photo("相册", 0xFF3366CC);
        photo("相册", 0xFF33CC66);
        photo("拍摄", 0xFFCC6633);
        // With three photos the add tile is hidden; deleting one must bring it back.
        assertFalse("three photos hide the add tile", Launcher.find(View.class, R.id.iv_add).isShown());
        tap(Launcher.find(View.class, R.id.iv_del));
        Launcher.step("确定");
        assertEquals(2, Launcher.server.rows("uploads").size());
        assertTrue("the add tile is back", Launcher.find(View.class, R.id.iv_add).isShown());
    }

    @Test
    public void aFailedUploadTakesItsPhotoAwaySoADeleteHitsTheRightOne() throws Exception {
        open("admin", "入库质检管理");
        Launcher.step("新增");
        tap(first("点击选择"));
        Launcher.step("RK20261201003");
        Launcher.step("入库质检");
        // The server is stopped so that the first upload fails; restarting it in finally keeps it
        // running for the rest of this test and later tests, even if photo throws.
        Launcher.server.stop();
        try {
            photo("相册", 0xFF3366CC);
        } finally {
            Launcher.server.start(Launcher.PORT);
        }
        // A failed upload leaves no tile behind.
        assertNull("no tile for the photo that failed", Launcher.find(View.class, R.id.iv_del));
        photo("拍摄", 0xFFCC6633);
        assertEquals(1, Launcher.server.rows("uploads").size());
        // The one delete tile belongs to the camera photo, so deleting it empties the uploads
        // table.
        tap(Launcher.find(View.class, R.id.iv_del));
        Launcher.step("确定");
        assertEquals(0, Launcher.server.rows("uploads").size());
        assertNull(Launcher.find(View.class, R.id.iv_del));
    }

    @Test
    public void workDispatchBeginAndFinish() throws Exception {
        open("worker", null);
        // A worker sees the dispatch tabs, with the assigned order marked 已派单.
        has("入库作业信息|已派单|未完成|已完成|RK20261201003|已派单");
        Launcher.step("RK20261201003");
        has("班组名称：|入库一班|是否理货：|是|作业状态：|已派单|开始作业");
        has("姓名：邓军|叉车工");
        Launcher.step("开始作业");
        Launcher.step("确定");
        has("toast: 操作成功");
        // Beginning work sets dispatch 4101 to status 1.
        assertEquals("1", row("dispatches", "id", "4101").get("status").getAsString());

        Launcher.step("未完成");
        Launcher.step("RK20261201005");
        has("作业状态：|未完成|开始点货");
        Launcher.step("返回");
        Launcher.step("RK20261201004");
        // Finishing opens the shared finish-work screen; ending work there sets dispatch 4102 to
        // status 2 with isIrregularity 0.
        Launcher.step("完成作业");
        assertTrue(Launcher.current() instanceof FinishWorkStockInOutStockAndSpotDetailActivity);
        Launcher.step("实际货品");
        has("24.85|实际重量");
        Launcher.step("结束作业");
        Launcher.step("确定");
        assertEquals("2", row("dispatches", "id", "4102").get("status").getAsString());
        assertEquals("0", row("dispatches", "id", "4102").get("isIrregularity").getAsString());
    }

    @Test
    public void confirmStockInInformation() throws Exception {
        // Nine copies plus the seeded row give ten goods rows and ten bookings for the order.
        for (int i = 0; i < 9; i++) {
            JsonObject goods = row("spotGoods", "id", "SGI06").deepCopy();
            goods.addProperty("id", "SGI06-" + i);
            Launcher.server.table("spotGoods").add(goods);
            JsonObject booking = row("appointments", "id", "AI04").deepCopy();
            booking.addProperty("id", "AI04-" + i);
            Launcher.server.table("appointments").add(booking);
        }
        open("admin", "入库信息确认");
        has("RK20261201006|待确认");
        Launcher.step("RK20261201006");
        Launcher.step("实际货品");
        has("19.90|实际重量");
        // ten rows are the whole list, which the request carries no page for: the end adds none twice
        assertEquals(10, rowsAfterScrollingToTheEnd());
        Launcher.step("预约信息");
        assertEquals(10, rowsAfterScrollingToTheEnd());
        Launcher.step("基本信息");
        // Confirming sets orderStatus 5 and confirmWd 1, and the order leaves the pending list
        // while the next one stays.
        Launcher.step("确认");
        Launcher.step("确定");
        JsonObject order = row("orders", "orderNo", "RK20261201006");
        assertEquals("5", order.get("orderStatus").getAsString());
        assertEquals("1", order.get("confirmWd").getAsString());
        hasNot("RK20261201006");
        has("RK20261201007|待确认");
    }

    @Test
    public void attachmentViewerOpensEachType() throws Exception {
        open("admin", null);
        Launcher.step("RK20261201001");
        // Each attachment row opens in its own viewer: jpg and png in iv, gif in siv, pdf in
        // pdfView with a success toast, docx showing its name.
        AppendixActivity a = view(1, "rk-goods.jpg");
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv).getVisibility());
        Launcher.step("返回");
        a = view(2, "rk-site.png");
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv).getVisibility());
        Launcher.step("返回");
        a = view(3, "rk-unload.gif");
        assertEquals(View.VISIBLE, a.findViewById(R.id.siv).getVisibility());
        Launcher.step("返回");
        a = view(4, "rk-contract.pdf");
        has("toast: 打开成功");
        assertEquals(View.VISIBLE, a.findViewById(R.id.pdfView).getVisibility());
        Launcher.step("返回");
        view(5, "rk-list.docx");
        has("货品清单.docx");
        Launcher.step("返回");
        FlikerProgressBar bar = download(0, "rk-notice.txt");
        // Deleting the downloaded file before the second tap still opens the viewer, which then
        // shows the file-missing toast.
        assertTrue(downloaded("rk-notice.txt").delete());
        tap(bar);
        assertTrue(Launcher.current() instanceof AppendixActivity);
        has("toast: 文件不存在");
    }

    @Test
    public void inspectionIsCheckedFieldByFieldBeforeSaving() throws Exception {
        open("admin", "入库质检管理");
        Launcher.step("新增");
        // Each submit stops at the first empty field, in the order vehicle, inspector name,
        // status, conclusion.
        Launcher.step("提交");
        has("toast: 请选择质检车辆");
        tap(first("点击选择"));
        Launcher.step("RK20261201004");
        Launcher.step("提交");
        has("toast: 请填写质检员姓名");
        Launcher.step("R.id.et_inspection_person_name=周质检");
        Launcher.step("提交");
        has("toast: 请选择质检状态");
        Launcher.step("点击选择");
        Launcher.step("不通过");
        Launcher.step("提交");
        has("toast: 请填写质检结论");
        assertEquals(3, Launcher.server.rows("inspections").size());
        assertNotNull(Launcher.current());
    }

    @Test
    public void fileTypesFollowTheSuffix() {
        // The expected type is the index in this array, e.g. "a.txt" gives 0 and "a.pptx" gives
        // 11.
        String[] names = {"a.txt", "a.jpeg", "a.jpg", "a.gif", "a.png", "a.pdf", "a.xls", "a.xlsx", "a.doc", "a.docx", "a.ppt", "a.pptx"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], i, FileFormatUtils.getFileType(new File(names[i])));
        }
        // An unknown suffix, and an upper-case suffix, also give 0, the same as txt.
        assertEquals(0, FileFormatUtils.getFileType(new File("a.mp4")));
        assertEquals(0, FileFormatUtils.getFileType(new File("a.PDF")));
    }
}
