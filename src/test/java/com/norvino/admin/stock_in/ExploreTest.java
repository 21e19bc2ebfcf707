package com.norvino.admin.stock_in;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.norvino.admin.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Launcher;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExploreTest {
    @Before
    public void setUp() throws Exception {
        Launcher.resetServer();
        AndroidHttp.install();
    }

    @After
    public void tearDown() {
        Launcher.finishAll();
    }

    void s(String step) throws Exception {
        try {
            Launcher.step(step);
        } catch (Throwable t) {
            System.out.println("STEP FAILED " + step + ": " + t);
        }
        Launcher.show(step);
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Launcher.signIn("admin", "123456");
        s("入库管理");
        s("RK20261201001");
        RecyclerView rv = Launcher.find(RecyclerView.class, R.id.rv);
        System.out.println("RV children " + rv.getChildCount() + " items " + rv.getAdapter().getItemCount() + " h " + rv.getHeight());
        View bar = rv.getChildAt(0).findViewById(R.id.flikerbar);
        Launcher.tap(bar);
        for (int i = 0; i < 5; i++) { Thread.sleep(500); Launcher.settle(); }
        Launcher.show("downloaded");
        com.arialyy.aria.core.download.DownloadEntity e = com.arialyy.aria.core.Aria.download(Launcher.current()).getFirstDownloadEntity("http://127.0.0.1:18080/files/rk-notice.txt");
        System.out.println("ENTITY " + (e == null ? null : e.getFilePath() + " size " + e.getFileSize() + " state " + e.getState() + " complete " + e.isComplete() + " exists " + new java.io.File(e.getFilePath()).length()));
        System.out.println("BAR " + bar + " finish " + ((com.beiing.flikerprogressbar.FlikerProgressBar) bar).isFinish());
        Launcher.tap(bar);
        Launcher.settle();
        Launcher.show("open");
        s("返回");
        s("预计货品");
        s("预约信息");
        s("基本信息");
        s("通过");
        s("确定");
    }
}
