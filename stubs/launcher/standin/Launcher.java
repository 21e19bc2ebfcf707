// The host's part of the start (what a device's launcher and system do, here under Robolectric): it starts the
// stand-in server, launches the manifest's launcher activity after the Application, follows the activities the app
// starts and closes, answers permission requests as the system does when the user allows them, and saves each
// settled screen (with any dialog on it) as a PNG under target/screens/, printing the activity and its texts.
// Run: mvn -B test -Dtest=Launcher [-Dlaunch.steps="同意,允许,R.id.login_et_user=admin,R.id.login_et_password=123456,登录"]
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    public static final int PORT = 18080;
    public static StandInServer server;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static final List<Object> answered = new ArrayList<>();
    /** the activities covered by another, stopped as the system stops them */
    private static final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private static int shot;

    @Test
    public void start() throws Exception {
        launch();
        show("start");
        for (String step : System.getProperty("launch.steps", "").split(",")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
                show(step.trim());
            }
        }
        finishAll();
    }

    /** Starts the server (once per JVM) and the app as a device does; returns the first activity. */
    public static Activity launch() throws Exception {
        // libraries that ask which VM they run on (Retrofit: callbacks on the main thread) see Android's
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            resetServer();
        }
        finishAll();
        answered.clear();
        AndroidHttp.install();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent);
        settle();
        return current();
    }

    /**
     * A test begins with it: the app as newly installed (its preferences, which utilcode keeps across the runs of one
     * JVM, are cleared) and the server started once per JVM, or its data seeded anew.
     */
    public static void resetServer() throws Exception {
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        if (server != null) {
            server.reset();
            return;
        }
        try {
            server = new StandInServer().start(PORT);
        } catch (BindException e) {
            server = new StandInServer();
        }
    }

    /** From the start, through the privacy and permission dialogs, signed in with the login screen. */
    public static Activity signIn(String user, String password) throws Exception {
        launch();
        for (String step : new String[]{"同意", "允许", "R.id.login_et_user=" + user, "R.id.login_et_password=" + password, "登录"}) {
            step(step);
        }
        return current();
    }

    public static Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private static void open(Intent intent) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // as the system does: the activity below pauses, the new one comes up, then the one below stops
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean running = below != null && stopped.add(below);
        if (running) {
            below.pause();
        }
        stack.add(Robolectric.buildActivity(c, intent).setup());
        if (running) {
            below.stop();
        }
    }

    /** Closes a finishing activity; when it was on top, the one below restarts and resumes first. */
    private static void close(ActivityController<? extends Activity> c) {
        boolean top = c == stack.get(stack.size() - 1);
        stack.remove(c);
        boolean running = !stopped.remove(c);
        if (running) {
            c.pause();
        }
        if (top && !stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
            stack.get(stack.size() - 1).restart().resume();
        }
        if (running) {
            c.stop();
        }
        c.destroy();
    }

    /** Runs the main looper, with time passing, until no call, start, finish or permission request is left. */
    public static void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int quiet = 0, round = 0; quiet < 8 && round < 400; round++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                ShadowActivity.PermissionsRequest request = shadowOf(c.get()).getLastRequestedPermission();
                if (request != null && !answered.contains(request)) {
                    answered.add(request);
                    // the system's permission dialog covers the activity, which resumes when it is answered
                    c.pause();
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    int[] granted = new int[request.requestedPermissions.length];
                    Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                    c.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                    c.resume();
                    changed = true;
                }
                if (c.get().isFinishing()) {
                    close(c);
                    changed = true;
                }
            }
            quiet = changed || busy() ? 0 : quiet + 1;
        }
    }

    /** Whether a call to the server is under way on the app's background threads. */
    private static boolean busy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")
                    || ((t.getName().startsWith("Rx") || t.getName().startsWith("OkHttp")) && t.getState() == Thread.State.RUNNABLE)) {
                return true;
            }
        }
        return false;
    }

    /** Closes every activity left open, so that none hears the next run's events. */
    public static void finishAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).get().finish();
            if (!stopped.contains(stack.get(i))) {
                stack.get(i).pause().stop();
            }
            stack.get(i).destroy();
        }
        stack.clear();
        stopped.clear();
    }

    /**
     * "R.id.name=text" types into that field, "R.id.name" taps that view ("R.id.name#2" the second row's), "back" presses the system's Back key and
     * "scroll" swipes the list on screen to its last row; any other step taps the view that shows that text.
     */
    public static void step(String step) throws Exception {
        if (step.startsWith("R.id.")) {
            String[] kv = step.substring(5).split("=", 2);
            Activity a = current();
            if (kv.length == 1) {
                tap(idOnScreen(kv[0]));
            } else {
                find(EditText.class, a.getResources().getIdentifier(kv[0], "id", a.getPackageName())).setText(kv[1]);
            }
        } else if (step.equals("back")) {
            List<View> roots = roots();
            Dialog top = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                top = roots.contains(d.getWindow().getDecorView()) ? d : top;
            }
            if (top != null) {
                top.onBackPressed();
            } else {
                current().onBackPressed();
            }
        } else if (step.equals("scroll")) {
            scroll();
        } else {
            View view = findText(step);
            if (view == null) {
                throw new AssertionError("nothing shows '" + step + "': " + texts());
            }
            tap(view);
        }
        settle();
    }

    /** The shown view with this id ("name", or "name#N" for the Nth in a list's rows) in the topmost window that has one. */
    private static View idOnScreen(String name) {
        String[] n = name.split("#", 2);
        int id = current().getResources().getIdentifier(n[0], "id", current().getPackageName());
        List<View> roots = roots();
        for (int r = roots.size() - 1; r >= 0; r--) {
            List<View> views = new ArrayList<>();
            collect(roots.get(r), views);
            views.removeIf(v -> v.getId() != id || !onPage(v));
            if (!views.isEmpty()) {
                View v = views.get(n.length == 1 ? 0 : Integer.parseInt(n[1]) - 1);
                // a row below the fold is swiped into view first
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()));
                return v;
            }
        }
        throw new AssertionError("no view R.id." + name + " on screen: " + texts());
    }

    /** Whether a view lies on the page its pager shows (the pages beside it are laid out too). */
    private static boolean onPage(View v) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof androidx.viewpager.widget.ViewPager && !p.getGlobalVisibleRect(new android.graphics.Rect())) {
                return false;
            }
        }
        return true;
    }

    /** Scrolls the list on screen (the topmost shown) to its last row and lays it out, as a user's swipe does. */
    private static void scroll() {
        List<View> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, views);
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i) instanceof RecyclerView && views.get(i).getGlobalVisibleRect(new android.graphics.Rect())) {
                RecyclerView rv = (RecyclerView) views.get(i);
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                return;
            }
        }
        throw new AssertionError("no list to scroll: " + texts());
    }

    /** Taps a view: clicks it, or the nearest clickable parent, or picks it from the list it is an item of. */
    public static void tap(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Class<T> type, int id) {
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (type.isInstance(v)) {
                return (T) v;
            }
        }
        return null;
    }

    public static View findText(String text) {
        List<View> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, views);
        }
        // the topmost match on screen first (a ViewPager's other pages lie beside it), else any
        for (boolean onScreen : new boolean[]{true, false}) {
            for (int i = views.size() - 1; i >= 0; i--) {
                View v = views.get(i);
                if (v instanceof TextView && text.equals(((TextView) v).getText().toString())
                        && (!onScreen || v.getGlobalVisibleRect(new android.graphics.Rect()))) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The windows on screen, bottom first: the current activity, then the dialogs shown over it. */
    public static List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            // a dialog goes away with its activity
            if (d.isShowing() && !(c instanceof Activity && ((Activity) c).isDestroyed())) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static void collect(View v, List<View> into) {
        if (!v.isShown()) {
            return;
        }
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /** The texts the screen shows, in order, with the latest toast. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        List<View> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, views);
        }
        for (View v : views) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        return texts;
    }

    /** Saves the screen as target/screens/NN-label.png and prints the activity and its texts. */
    public static void show(String label) throws Exception {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            System.out.println("== " + label + ": the app has closed");
            return;
        }
        View screen = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (View dialog : roots.subList(1, roots.size())) {
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, label.replaceAll("[^\\w\\u4e00-\\u9fa5]+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + label + ": " + current().getClass().getName() + " (" + png + ")");
        System.out.println("   " + texts());
    }
}
