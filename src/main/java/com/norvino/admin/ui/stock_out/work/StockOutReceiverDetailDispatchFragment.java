/*
 * Detail tab for a dispatched stock-out work order. updateInfo reads the order from the arguments,
 * binds it, and shows the begin-work or finish button by user role, monitor flag and status.
 * Begin-work asks for confirmation, calls changeWorkInfoStatus, and on success closes the host
 * activity and posts the status-refresh event that the completed list reloads on. confirmOrder
 * asks the view model for finish details, and the observer set in initData opens the finish
 * activity or shows the error. bean is assigned only in updateInfo, so doBeginWork and
 * confirmOrder need it to have run first.
 */
package com.norvino.admin.ui.stock_out.work;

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
import com.norvino.admin.databinding.FragmentStockOutReceiverDetailDispatchBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_in.work.FinishWorkStockInOutStockAndSpotDetailResponseBean;
import com.norvino.admin.ui.stock_out.access_card.AccessCardChange;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 派单
 */
public class StockOutReceiverDetailDispatchFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockOutReceiverDetailDispatchBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_out_receiver_detail_dispatch;
    }

    @Override
    protected void initView() {
        // Adds an over-scroll effect to the scroll view sv.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // getActivity() must be non-null here, since the font is loaded from the activity's
        // assets.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tvStatus.setTypeface(typeface);
        dataBinding.tv03.setTypeface(typeface);
        dataBinding.tv0303.setTypeface(typeface);
        dataBinding.tv04.setTypeface(typeface);
        dataBinding.tv0404.setTypeface(typeface);

    }

    @Override
    protected void initData() {

        // Binding this fragment as the model lets the layout reach its public doBeginWork and
        // confirmOrder methods, which take the clicked View.
        dataBinding.setModel(this);

        // observe(this) ties the observer to this fragment's lifecycle. On status 200 the finish
        // activity receives both the response and the current order's id, so bean must already be
        // set.
        viewModel.getmFinishBean().observe(this, new Observer<FinishWorkStockInOutStockAndSpotDetailResponseBean>() {
            @Override
            public void onChanged(FinishWorkStockInOutStockAndSpotDetailResponseBean bean) {
                if (bean.getStatus() == 200) {
                    FinishWorkStockInOutStockAndSpotDetailActivity.start(getActivity(), bean, StockOutReceiverDetailDispatchFragment.this.bean.getId());
                } else {
                    StyleableToast.makeText(getActivity(), bean.getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });

    }

    @Nullable
    private StockOutDispatchInfo.ContentBean bean;

    public void updateInfo() {
        // The argument "key_bean" must hold a StockOutDispatchInfo.ContentBean; anything else
        // throws ClassCastException.
        bean = (StockOutDispatchInfo.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);

        //是主账号有权限才可以操作获取未完成作业和确认无误
        if (SPUtils.getInstance().getString("sp_user_role").equals("1")) {
            if (SPUtils.getInstance().getBoolean("is_monitor")) {
                if (bean.getStatus().equals("已派单")) {
                    dataBinding.rlBottom.setVisibility(View.VISIBLE);
                    dataBinding.btnDoBeginWork.setVisibility(View.VISIBLE);
                    dataBinding.btnDoFinishWork.setVisibility(View.GONE);
                } else if (bean.getStatus().equals("未完成")) {
                    dataBinding.rlBottom.setVisibility(View.VISIBLE);
                    dataBinding.btnDoBeginWork.setVisibility(View.GONE);
                    dataBinding.btnDoFinishWork.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.rlBottom.setVisibility(View.GONE);
                    dataBinding.btnDoBeginWork.setVisibility(View.GONE);
                    dataBinding.btnDoFinishWork.setVisibility(View.GONE);
                }
            } else {
                //其他子账号
                dataBinding.rlBottom.setVisibility(View.GONE);
            }
        } else {
            //其他用户
            dataBinding.rlBottom.setVisibility(View.GONE);
        }

    }

    //加载弹出框处理
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected void showDialog(String msg) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            // The dialog is built on the activity. When one is already showing, only its message
            // is updated.
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        } else {
            loadingDialog.setLoadingMsg(msg);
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
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it lives as long
        // as the fragment does.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        StyleableToast.makeText(getActivity(), errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    private QMUIDialog mBeginWorkDialog;

    //开始作业
    public void doBeginWork(View view) {
        // The dialog is not cancelable, so it closes only through its two actions.
        mBeginWorkDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("开始作业")
                .setMessage("")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        StockOutReceiverDetailDispatchFragment.this.showDialog("正在处理");
                        // Sends the current order's id with fixed status arguments; the progress
                        // dialog shown just before is closed first in both callbacks.
                        Api.getInstance().changeWorkInfoStatus(bean.getId(), "1", "undefined").enqueue(new Callback<AccessCardChange>() {
                            @Override
                            public void onResponse(Call<AccessCardChange> call, Response<AccessCardChange> response) {
                                StockOutReceiverDetailDispatchFragment.this.dismissDialog();
                                if (response.body() == null) {
                                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                    return;
                                }
                                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())){
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                }else {
                                    // On success the host activity is finished and the refresh
                                    // event is posted, so subscribers such as the completed list
                                    // reload.
                                    if (response.body().getStatus() == 200) {
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                                        //请求成功,刷新列表
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH));
                                    } else {
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), response.body().getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<AccessCardChange> call, Throwable t) {
                                StockOutReceiverDetailDispatchFragment.this.dismissDialog();
                                // Failures are passed to the shared HTTP error handler with the
                                // exception message.
                                HttpsRequestCodeUtils.doHttpError(t.getMessage());
                            }
                        });

                    }
                })
                .show();
    }

    //确认无误
    public void confirmOrder(View view) {
        // The result arrives later through the observer registered in initData, not as a return
        // value.
        viewModel.getFinishWorkStockInOutStockAndSpotDetail(bean.getId());
    }


}
