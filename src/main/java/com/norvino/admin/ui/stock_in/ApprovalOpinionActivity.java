/*
 * Collects a written rejection opinion for a stock-in or stock-out order and hands it to the view
 * model, choosing which order bean to send from the "order_type" extra. The view model's result
 * comes back through the observed LiveData: status 200 closes the screen and schedules a
 * MessageEvent, while any other status keeps the screen open with an error toast. The screen also
 * reacts to app-wide EventBus messages. Session-ending events clear the stored login data and
 * relaunch the app. Work and approval events open the stock-in, stock-out or stock-house screens
 * with fixed codes. Launch it through start() so the extras that doCommit reads are present.
 */
package com.norvino.admin.ui.stock_in;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityApprovalOpinionBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.order.OrderApprovalBean;
import com.norvino.admin.ui.stock_in.order.OrderDetailBean;
import com.norvino.admin.ui.stock_in.order.OrderDetailInBean;
import com.norvino.admin.ui.stock_out.StockOutActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Built on BaseActivity, which calls initViewModel, onCreate, initView and initData and supplies
 * viewModel, dataBinding, mContext and mSwipeBackHelper used throughout.
 */
public class ApprovalOpinionActivity extends BaseActivity<ApprovalOpinionViewModel, ActivityApprovalOpinionBinding> {

    /**
     *异地登录提示框
     * */
    private QMUIDialog mDialog;

    @NonNull
    @Override
    protected ApprovalOpinionViewModel initViewModel() {
        // Scoping the view model to this activity keeps the same mOpinion LiveData alive across
        // configuration changes, so the observer registered in initView still receives an
        // in-flight result.
        return ViewModelProviders.of(this).get(ApprovalOpinionViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object error) {
        // Any error object is shown through its toString() in the error toast style.
        StyleableToast.makeText(this, error.toString(), Toast.LENGTH_SHORT,R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping this key means fragment state saved by the support library is not restored
            // from the bundle when the activity is recreated.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected void initView() {
        // The status-bar placeholder view gets its size from setStatusBar so the title bar sits
        // below the system status bar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back from the title bar uses the same swipe-back helper as the success path, so
                // both exits share one animation.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });


        // Token errors never arrive here, because the view model routes them to its error LiveData
        // instead of mOpinion.
        viewModel.getmOpinion().observe(this, new Observer<OrderApprovalBean>() {
            @Override
            public void onChanged(@NonNull OrderApprovalBean orderApprovalBean) {
                // Only status 200 counts as success. Any other value, for example 500, shows the
                // failure toast and leaves the opinion text in place so the user can submit again.
                if(orderApprovalBean.getStatus()== 200){
                    StyleableToast.makeText(ApprovalOpinionActivity.this,"驳回成功",Toast.LENGTH_SHORT,R.style.normal_toast).show();
                    String orderType = getIntent().getStringExtra("order_type");
                    // The Runnable is queued on the main looper and runs 500 ms later, after
                    // backward() below has already started closing this screen. The event is still
                    // posted even though this activity is finishing.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            int code = 16;
                            MessageEvent event = new MessageEvent(code);
                            EventBus.getDefault().post(event);
                        }
                    }, 500);
                    mSwipeBackHelper.backward();
                }else{
                    StyleableToast.makeText(ApprovalOpinionActivity.this,"驳回失败",Toast.LENGTH_SHORT,R.style.error_toast).show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Binding this activity as the layout model is what lets the layout reach doCommit.
        dataBinding.setModel(this);
    }


    /**
     * Click handler for submitting. It sends a request only when the opinion is non-empty, and the
     * result arrives later through the mOpinion observer.
     */
    public void doCommit(View view){
        // Trimming makes whitespace-only input count as empty. For example, "   " becomes "", so a
        // toast is shown and no request is made.
        String message = dataBinding.etOpinion.getText().toString().trim();
        if(TextUtils.isEmpty(message)){
            StyleableToast.makeText(ApprovalOpinionActivity.this,"请填写审批意见",Toast.LENGTH_SHORT,R.style.error_toast).show();
            return;
        }
        String orderType = getIntent().getStringExtra("order_type");
        // "0" selects the stock-in bean and any other value selects the stock-out bean. The unused
        // side is passed as null because submitOpinion reads only the bean that matches orderType.
        if(orderType.equals("0")){
            OrderDetailInBean.ContentBean orderInBean = (OrderDetailInBean.ContentBean) getIntent().getSerializableExtra("key_order_in_bean");
            viewModel.submitOpinion(orderInBean,null,orderType,message);
        }else{
            com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean orderOutBean = (com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean) getIntent().getSerializableExtra("key_order_out_bean");
            viewModel.submitOpinion(null,orderOutBean,orderType,message);
        }
    }

    @Override
    protected int onCreate() {
        // BaseActivity inflates and binds the layout id returned here.
        return R.layout.activity_approval_opinion;
    }

    /**
     * Both beans are stored as extras. doCommit reads only the one that matches orderType, so the
     * other may be null.
     */
    public static void start(@NonNull Activity activity, OrderDetailInBean.ContentBean orderInBean, com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean orderOutBean, String orderType) {
        Intent starter = new Intent(activity, ApprovalOpinionActivity.class);
        starter.putExtra("key_order_in_bean",orderInBean);
        starter.putExtra("key_order_out_bean",orderOutBean);
        starter.putExtra("order_type",orderType);
        activity.startActivity(starter);
        // The forward animation pairs with the swipe-back helper used for leaving the screen.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver these events on the main thread, so they can start
     * activities and show UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent messageEvent) {
        switch (messageEvent.msgType){

            // Another login on the same account: stop push and reset the stored session, then
            // block the screen with a non-cancelable dialog. The app restarts only after the user
            // confirms.
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                PushSwitch.closePush(this);
                // These keys are overwritten with empty or false values so the relaunched app
                // starts from a logged-out state.
                SPUtils.getInstance().put("is_init_db",false);
                SPUtils.getInstance().put("token","");
                SPUtils.getInstance().put("sp_user_code","");
                SPUtils.getInstance().put("sp_user_name","");
                SPUtils.getInstance().put("sp_user_role","");
                SPUtils.getInstance().put("is_monitor",false);
                SPUtils.getInstance().put("is_login",false);
                SPUtils.getInstance().put("sp_hidden_splash",true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("示例应用登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After the dialog closes, a 10 ms delay runs the restart.
                                        // It finishes every activity tracked by ActivityUtil and
                                        // then starts the package's launch intent with CLEAR_TOP.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(
                                                        getApplication().getPackageName());
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }

                                        }, 10);
                                    }
                                }).show();
                    }
                });
                break;

            // Token expiry, which ApprovalOpinionViewModel also posts on token errors. It applies
            // the same session reset but only shows a toast, and it restarts the app after 10 ms
            // without waiting for the user.
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db",false);
                SPUtils.getInstance().put("token","");
                SPUtils.getInstance().put("sp_user_code","");
                SPUtils.getInstance().put("sp_user_name","");
                SPUtils.getInstance().put("sp_user_role","");
                SPUtils.getInstance().put("is_monitor",false);
                SPUtils.getInstance().put("is_login",false);
                SPUtils.getInstance().put("sp_hidden_splash",true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(ApprovalOpinionActivity.this,"会话过期，请重新登录",Toast.LENGTH_SHORT,R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().getLaunchIntentForPackage(
                                        getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }

                        }, 10);
                    }
                });
                break;
            // The remaining cases open a module screen with a fixed function id and a second code.
            // The stock-in ids match those built in StockInViewModel (for example "011").
            // Quality-control and tally events reuse the work-begin id and change only the second
            // code to "01" or "02".
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this,"011","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this,"003","00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this,"007","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this,"009","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this,"001","00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this,"006","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this,"013","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this,"004","00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this,"008","00");
                break;

            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this,"011","01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this,"003","01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this,"007","01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this,"011","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this,"003","02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this,"007","02");
                break;
        }
    }
}
