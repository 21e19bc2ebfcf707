/*
 * Shows one stock-out order's detail and lets the user approve or reject it. lazyLoad reads the
 * order number from the arguments and asks the view model to fetch the detail. The observer set in
 * initData binds the result, keeps its content in bean and decides which approval buttons to show.
 * doAgree and doReject read that same bean, so they rely on a detail response having arrived
 * first. Approval is sent straight through Api with a Retrofit callback and this fragment's own
 * loading dialog, while rejection is handed off to ApprovalOpinionActivity.
 */
package com.norvino.admin.ui.stock_out.order;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.SPUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockOutOrderDetailBaseBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_in.ApprovalOpinionActivity;
import com.norvino.admin.ui.stock_in.order.OrderApprovalBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockOutOrderDetailBaseFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockOutOrderDetailBaseBinding> {
    /**
     * Content of the last detail response, set by the observer in initData and read by doAgree and
     * doReject for the order number and user id; it is null until the first response.
     */
    private OrderDetailBean.ContentBean bean;
    /**
     * Each tap on doAgree or doReject builds a new confirmation dialog and overwrites the matching
     * field.
     */
    private QMUIDialog mAgressDialog;
    private QMUIDialog mDisAgressDialog;
    /**
     * Shared by showDialog and dismissDialog; dismissDialog sets it back to null, so the next
     * showDialog builds a fresh dialog.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_out_order_detail_base;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // createFromAsset needs the activity's assets, so initView expects the fragment to be
        // attached; the one Typeface is shared by every label below.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");//oppo 字体
        dataBinding.tv01.setTypeface(tf);
        dataBinding.tv0101.setTypeface(tf);
        dataBinding.tv02.setTypeface(tf);
        dataBinding.tvStatus.setTypeface(tf);
        dataBinding.tv03.setTypeface(tf);
        dataBinding.tv0303.setTypeface(tf);
        dataBinding.tv04.setTypeface(tf);
        dataBinding.tv0404.setTypeface(tf);
        dataBinding.tv05.setTypeface(tf);
        dataBinding.tv0505.setTypeface(tf);
        dataBinding.tv06.setTypeface(tf);
        dataBinding.tv0606.setTypeface(tf);
        dataBinding.tv07.setTypeface(tf);
        dataBinding.tv0707.setTypeface(tf);
        dataBinding.tv08.setTypeface(tf);
        dataBinding.tv0808.setTypeface(tf);
        dataBinding.tv09.setTypeface(tf);
        dataBinding.tv0909.setTypeface(tf);
        dataBinding.tv10.setTypeface(tf);
        dataBinding.tv1010.setTypeface(tf);
        dataBinding.tv11.setTypeface(tf);
        dataBinding.tv1111.setTypeface(tf);
    }

    @Override
    protected void lazyLoad() {
        // Expects the arguments to carry the order number under key_order_no; the result comes
        // back through the mDetailBean observer set in initData.
        String orderNo = getArguments().getString("key_order_no");
        viewModel.fetchGetStockOutOrderDetail(orderNo);
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // Tied to this fragment's lifecycle, so values are delivered only while it is at least
        // started; each value is bound, stored in bean, then used to set the approval controls.
        viewModel.getmDetailBean().observe(this, new Observer<OrderDetailBean>() {
            @Override
            public void onChanged(@NonNull OrderDetailBean bean) {
                dataBinding.setBean(bean.getContent());
                StockOutOrderDetailBaseFragment.this.bean = bean.getContent();
                // A stored role of "1" hides both buttons but leaves rlBottom at whatever
                // visibility it already has; every other role goes on to the status check.
                if (SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                    dataBinding.btnAgree.setVisibility(View.GONE);
                    dataBinding.btnReject.setVisibility(View.GONE);
                } else {
                    // For the other roles the outcome depends only on the order status, whatever
                    // the create type: status 待审核 with create type "2" shows rlBottom and both
                    // buttons, exactly as with "1"; any other status hides all three.
                    if (StockOutOrderDetailBaseFragment.this.bean.getCreateType().equals("1")) {//创建类型来判断
                        if (bean.getContent().getOrderStatus().equals("待审核")) {
                            dataBinding.rlBottom.setVisibility(View.VISIBLE);
                            dataBinding.btnAgree.setVisibility(View.VISIBLE);
                            dataBinding.btnReject.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.rlBottom.setVisibility(View.GONE);
                            dataBinding.btnAgree.setVisibility(View.GONE);
                            dataBinding.btnReject.setVisibility(View.GONE);
                        }
                    } else {
                        if (bean.getContent().getOrderStatus().equals("待审核")) {
                            dataBinding.rlBottom.setVisibility(View.VISIBLE);
                            dataBinding.btnAgree.setVisibility(View.VISIBLE);
                            dataBinding.btnReject.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.rlBottom.setVisibility(View.GONE);
                            dataBinding.btnAgree.setVisibility(View.GONE);
                            dataBinding.btnReject.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void showDialog(String title) {
        // If a loader is already on screen, only its text changes, so a second call while one is
        // showing relabels it instead of stacking a second dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(title);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(title);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes and is not shared with the host activity.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    /**
     * Asks for confirmation, then sends the approval for bean's order number and user id with the
     * fixed arguments "3", "0" and an empty string. setCancelable(false) blocks the back key and
     * outside touches, so the user has to pick one of the two actions.
     */
    public void doAgree(View view) {
        mAgressDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("是否通过？")
                .setMessage("")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        // The confirmation closes before the loader opens, so only one dialog is
                        // on screen while the request runs.
                        dialog.dismiss();
                        showDialog("正在处理");
                        Api.getInstance().saveOrderApproval(bean.getOrderNo(), "3", "0", bean.getUserId(), "")
                                .enqueue(new Callback<OrderApprovalBean>() {
                                    @Override
                                    public void onResponse(Call<OrderApprovalBean> call, Response<OrderApprovalBean> response) {
                                        // On Android, Retrofit calls back on the main thread, so
                                        // the dialog and toasts are touched directly; the loader
                                        // closes first so every outcome below leaves it hidden.
                                        dismissDialog();
                                        // Retrofit returns a null body for non-2xx responses, so
                                        // those land here too.
                                        if (response.body() == null) {
                                            StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                            return;
                                        }
                                        // A token error posts the overdue-token event and returns
                                        // without a toast and without closing the screen.
                                        if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                            return;
                                        }
                                        // Only status 200 shows the toast, closes the screen and
                                        // posts event 25. Other statuses show an error toast.
                                        if (response.body().getStatus() == 200) {
                                            StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                                            // The response can arrive after the fragment has left
                                            // its activity; then getActivity() is null and only
                                            // the finish call is skipped.
                                            if (getActivity()!=null){
                                                getActivity().finish();
                                            }
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH));
                                        } else {
                                            StyleableToast.makeText(App.getInstance().getBaseContext(), "操作失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<OrderApprovalBean> call, Throwable t) {
                                        // doHttpError's return value is ignored here, unlike in
                                        // the view model, so a network failure only closes the
                                        // loader and hands over the message.
                                        dismissDialog();
                                        HttpsRequestCodeUtils.doHttpError(t.getMessage());
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Confirms the rejection, then opens ApprovalOpinionActivity with bean and the argument "1";
     * no rejection request is sent from this fragment. Like doAgree, the dialog blocks the back
     * key and outside touches.
     */
    public void doReject(View view) {
        mDisAgressDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("是否驳回？")
                .setMessage("")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        //跳转到输入驳回意见并处理
                        dialog.dismiss();
                        ApprovalOpinionActivity.start(getActivity(), null, bean, "1");
                    }
                })
                .show();
    }
}
