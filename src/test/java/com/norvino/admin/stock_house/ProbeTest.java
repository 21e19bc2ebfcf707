package com.norvino.admin.stock_house;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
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
public class ProbeTest {
    @Before
    public void setUp() throws Exception { Launcher.resetServer(); }
    @After
    public void tearDown() { Launcher.finishAll(); }

    @Test
    public void probe() throws Exception {
        Launcher.signIn("worker", "123456");
        Launcher.step("库内管理");
        ViewPager vp = Launcher.find(ViewPager.class, R.id.vp);
        System.out.println("PROBE vp item " + vp.getCurrentItem() + " children " + vp.getChildCount() + " w " + vp.getWidth());
        Launcher.step("未完成");
        System.out.println("PROBE vp item " + vp.getCurrentItem());
        FragmentActivity a = (FragmentActivity) Launcher.current();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            System.out.println("PROBE " + f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                System.out.println("PROBE   " + c + " hint " + c.getUserVisibleHint() + " resumed " + c.isResumed());
                for (String n : new String[]{"createView", "activityCreated", "lazy", "isFirstTab"}) {
                    try { java.lang.reflect.Field fl = c.getClass().getDeclaredField(n); fl.setAccessible(true); System.out.println("PROBE     " + n + "=" + fl.get(c)); } catch (Exception e) { }
                }
            }
        }
        System.out.println("PROBE " + Launcher.texts());
    }
}
