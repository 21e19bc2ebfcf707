/*
 * Shows a fixed text document from the app's assets, secret.txt, in a scrollable view with an
 * overscroll bounce. initData reads the whole asset through initAssets, which opens the stream and
 * hands it to getString for line-by-line UTF-8 decoding. The text is set on tvContent. Like the
 * other screens, it listens for event bus messages: session loss resets stored login values and
 * restarts the app, and work notifications open stock screens with code pairs chosen by message
 * type.
 */
package com.norvino.admin.ui.other.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.NotifacationOperate;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivitySerictBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.other.viewmodel.SerictViewModel;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SerictActivity extends BaseActivity<SerictViewModel, ActivitySerictBinding> {
    private QMUIDialog mDialog;
    @Override
    protected void showError(Object errorMsg) { }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle bundle) {
        // A null bundle on a fresh start skips this; otherwise the saved fragment state is removed
        // so old fragments are not recreated.
        if (bundle != null) {
            bundle.remove("android:support:fragments");
        }
    }

    @NonNull
    @Override
    protected SerictViewModel initViewModel() {
        // The view model is obtained per activity, although nothing in this screen reads it.
        return ViewModelProviders.of(this).get(SerictViewModel.class);
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource id for the base activity to bind; it is not the platform
        // onCreate.
        return R.layout.activity_serict;
    }

    @Override
    protected void initView() {
        // Gives the spacer view the status bar height from the base activity helper.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow closes through the swipe-back helper, matching the swipe exit
                // animation.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) { }
        });

        // 设置字体
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OPPOSans-R.ttf");
        // The same bundled font is applied to both the title and the document body.
        dataBinding.tvTitle.setTypeface(typeface);
        dataBinding.tvContent.setTypeface(typeface);

        // Adds an elastic overscroll effect to the scroll view holding the document.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
    }

    @Override
    protected void initData() {
        // If the asset cannot be opened, content is null, and setText then shows empty text
        // instead of failing.
        String content = initAssets("secret.txt");
        dataBinding.tvContent.setText(content);
    }
    /**
     * 读取assets资源文件*
     * @param fileName 文件名称
     */
    public String initAssets(String fileName) {
        String result = null;
        try (InputStream is = mContext.getAssets().open(fileName)) {// 获取文件的字节流
            result = getString(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 读取 InputStream 转为 String */
    public static String getString(InputStream ins) {
        InputStreamReader inputStreamReader = null;
        try {
            // The reader decodes the asset as UTF-8, which the Java platform always supports.
            inputStreamReader = new InputStreamReader(ins, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            // If reading fails partway, the lines read so far are still returned.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Starts this screen from the given activity and applies the forward transition right after
     * the launch.
     */
    public static void start(@NonNull Activity context) {
        Intent intent = new Intent(context, SerictActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {
        switch (event.msgType) {
            // Login on another device: push is turned off and the stored session values are reset
            // before the blocking dialog appears.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:  {
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(SerictActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Not cancelable and not closed by outside taps, so the user must confirm
                        // before the restart.
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("万吨通登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After a 10 ms delay, all tracked activities are finished
                                        // and the launcher intent is started with CLEAR_TOP.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        }, 10);
                                    }
                                })
                                .show();
                    }
                });
                break;
            }
            // Token expiry does the same reset, but only toasts and restarts on its own after 10
            // ms.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                NotifacationOperate.cancelNotify(SerictActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(SerictActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;
            // Each case maps one message type to a stock screen and a fixed code pair. For
            // example, TYPE_TO_BE_APPROVE_STOCK_HOUSE opens StockHouseActivity with "006" and
            // "00".
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(SerictActivity.this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(SerictActivity.this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(SerictActivity.this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(SerictActivity.this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(SerictActivity.this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(SerictActivity.this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(SerictActivity.this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(SerictActivity.this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(SerictActivity.this, "008", "00");
                break;
            // The quality-control ("01") and tally ("02") cases keep the work-begin first code of
            // each screen and change only the second code.
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(SerictActivity.this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(SerictActivity.this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(SerictActivity.this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(SerictActivity.this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(SerictActivity.this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(SerictActivity.this, "007", "02");
                break;
        }
    }

}
