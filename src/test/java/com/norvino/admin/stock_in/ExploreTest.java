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
        Launcher.signIn("admin", "123456");
        s("入库管理");
        s("RK20261201001");
        s("预计货品");
        s("预约信息");
        s("返回");
        s("入库门禁管理");
        s("AI01");
        s("RK20261201003");
        s("重新编辑");
        s("返回");
        s("返回");
        s("入库作业信息");
        s("未完成");
        s("已完成");
        s("已派单");
        s("RK20261201003");
        s("预约信息");
        s("叉车工");
        s("搬运工");
        s("返回");
        s("入库质检管理");
        s("RK20261201004");
        s("入库订单");
        s("货品信息");
        s("返回");
        s("入库信息确认");
        s("RK20261201006");
        s("预计货品");
        s("实际货品");
        s("预约信息");
        s("基本信息");
        s("返回");
        s("入库质检管理");
        s("新增");
        s("点击选择");
    }
}
