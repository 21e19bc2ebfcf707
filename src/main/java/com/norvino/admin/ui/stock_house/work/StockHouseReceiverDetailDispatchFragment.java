/*
 * Shows one dispatch entry and lets a user with stored role "1" who is flagged as monitor begin or
 * finish the work, depending on the entry's status. updateInfo reads the entry from the arguments
 * and sets which bottom buttons show. It must run before either button is used, because the begin
 * dialog, confirmOrder and the finish observer all read the stored entry's id. Beginning work asks
 * for confirmation and then sends a status change through a Retrofit callback. Finishing work asks
 * the view model for the finish details, and the observer registered in initData opens the finish
 * screen when they arrive.
 */
package com.norvino.admin.ui.stock_house.work;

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
import com.norvino.admin.databinding.FragmentStockHouseReceiverDetailDispatchBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_out.access_card.AccessCardChange;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//保管员
public class StockHouseReceiverDetailDispatchFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockHouseReceiverDetailDispatchBinding> {
    /**
     * Rebuilt on every doBeginWork call, so it always refers to the latest confirm dialog.
     */
    private QMUIDialog mBeginWorkDialog;
    private QMUIDialog mEndWorkDialog;
    /**
     * Entry set by updateInfo from the "key_bean" argument; stays null until that call.
     */
    @Nullable
    private StockOutDispatchInfo.ContentBean bean;
    /**
     * Built lazily by showDialog and reset to null by dismissDialog, so each new loading phase
     * gets a fresh dialog.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_house_receiver_detail_dispatch;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void initData() {
        // Exposes this fragment to the layout binding as its model variable.
        dataBinding.setModel(this);

        // Bound to the fragment's lifecycle, so results only arrive while the fragment is active.
        // Status 200 opens the finish screen with the response and the entry id; any other status
        // shows the server's errmsg as an error toast.
        viewModel.getmFinishHouseBean().observe(this, new Observer<FinishWorkStockHouseStockAndSpotDetailResponseBean>() {
            @Override
            public void onChanged(FinishWorkStockHouseStockAndSpotDetailResponseBean bean) {
                if (bean.getStatus() == 200) {
                    // The outer-class qualifier is needed because the callback parameter, also
                    // named bean, hides the stored dispatch entry.
                    FinishWorkStockHouseStockAndSpotDetailActivity.start(getActivity(), bean, StockHouseReceiverDetailDispatchFragment.this.bean.getId());
                } else {
                    StyleableToast.makeText(getActivity(), bean.getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });


    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // One Typeface is loaded from the assets and shared by every label below, rather than
        // loading it once per view.
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(face);
        dataBinding.tv0101.setTypeface(face);
        dataBinding.tv02.setTypeface(face);
        dataBinding.tvStatus.setTypeface(face);
        dataBinding.tv03.setTypeface(face);
        dataBinding.tv0303.setTypeface(face);
        dataBinding.tv04.setTypeface(face);
        dataBinding.tv0404.setTypeface(face);
        dataBinding.tv05.setTypeface(face);
        dataBinding.tv0505.setTypeface(face);
        dataBinding.tv06.setTypeface(face);
        dataBinding.tv0606.setTypeface(face);
    }


    /**
     * Decides the bottom bar from the role, the monitor flag and the status. For role "1" with
     * is_monitor true, status "已派单" shows only the begin button and "未完成" shows only the finish
     * button. Any other status hides the bar and both buttons. For any other role, or when not a
     * monitor, only the bar is hidden and the buttons keep their current visibility.
     */
    public void updateInfo() {
        this.bean = (StockOutDispatchInfo.ContentBean) getArguments().getSerializable("key_bean");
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
                dataBinding.rlBottom.setVisibility(View.GONE);
            }
        } else {
            dataBinding.rlBottom.setVisibility(View.GONE);
        }


        // Bound after visibility is settled, so the layout's displayed fields come from the same
        // entry that the buttons will act on.
        dataBinding.setBean(bean);
    }

    @Override
    protected void showDialog(String msg) {
        // While a loader is already on screen, only its text changes, so repeated calls do not
        // stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            // With no host activity there is nothing to attach a dialog to, so the call does
            // nothing.
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference means the next showDialog builds a new dialog instead of
            // reusing a dismissed one.
            loadingDialog = null;
        }
    }


    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }


    /**
     * 动作
     */
    public void doBeginWork(View v) {
        if (getActivity() != null) {
            // The dialog cannot be cancelled by back or outside touches, so only its two actions
            // can close it.
            mBeginWorkDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("开始作业")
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
                            // The confirm dialog closes before the loader appears, so the two
                            // never overlap.
                            dialog.dismiss();
                            showDialog("正在处理");
                            // Sends the stored entry id with the literal arguments "1" and
                            // "undefined". The request runs asynchronously, and the callbacks
                            // deliver the result.
                            Api.getInstance().changeWorkInfoStatus(bean.getId(), "1", "undefined").enqueue(new Callback<AccessCardChange>() {
                                @Override
                                public void onResponse(Call<AccessCardChange> call, Response<AccessCardChange> response) {
                                    // The loader is closed first in both callbacks, so it never
                                    // stays up after the request ends.
                                    StockHouseReceiverDetailDispatchFragment.this.dismissDialog();
                                    // Retrofit gives a null body for non-2xx HTTP replies, and
                                    // that case gets a generic failure toast.
                                    if (response.body() == null) {
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                        return;
                                    }

                                    // Token errors are checked before the status. The posted event
                                    // lets the hosting screen clear the session, and no toast is
                                    // shown here.
                                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                        return;
                                    }

                                    if (response.body().getStatus() == 200) {
                                        // The application context is used because the host
                                        // activity may be finished right after this call.
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                        // Posted after the screen closes, so listeners can reload
                                        // the status of the work list.
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_WORK_INFO_STATUS_REFRASH));
                                    } else {
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), response.body().getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<AccessCardChange> call, Throwable t) {
                                    StockHouseReceiverDetailDispatchFragment.this.dismissDialog();
                                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                                }
                            });
                        }
                    })
                    .show();

        }
    }


    /**
     * Only starts the fetch; the result reaches the observer set up in initData, which either
     * opens the finish screen or shows the error.
     */
    public void confirmOrder(View v) {
        /**
         * 作业完成
         */
        viewModel.getFinishWorkStockHouseStockAndSpotDetail(bean.getId());
    }
}
