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

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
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
        java.net.HttpURLConnection hc = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:18080/files/rk-notice.txt").openConnection();
        System.out.println("CONN " + hc.getClass() + " " + hc.getHeaderFields());
        RecyclerView rv = Launcher.find(RecyclerView.class, R.id.rv);
        System.out.println("RV children " + rv.getChildCount() + " items " + rv.getAdapter().getItemCount() + " h " + rv.getHeight());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View bar = rv.getChildAt(i).findViewById(R.id.flikerbar);
            Launcher.tap(bar);
            for (int k = 0; k < 4; k++) { Thread.sleep(300); Launcher.settle(); }
            Launcher.show("downloaded" + i);
            for (com.arialyy.aria.core.download.DownloadEntity e : com.arialyy.aria.core.Aria.download(Launcher.current()).getTaskList())
                System.out.println("ENTITY " + e.getUrl() + " " + e.getFilePath() + " size " + e.getFileSize() + " state " + e.getState() + " complete " + e.isComplete() + " len " + new java.io.File(e.getFilePath()).length());
            System.out.println("TOASTS " + org.robolectric.shadows.ShadowToast.shownToastCount() + " finish " + ((com.beiing.flikerprogressbar.FlikerProgressBar) bar).isFinish());
            Launcher.tap(bar);
            Launcher.settle();
            Launcher.show("open" + i);
            if (Launcher.current().getClass().getSimpleName().equals("AppendixActivity")) s("返回");
        }
    }
}
