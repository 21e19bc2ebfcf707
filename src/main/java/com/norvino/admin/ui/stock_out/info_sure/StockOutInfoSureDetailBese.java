/*
 * Shows the details of one stock-out order and lets the user confirm it. lazyLoad reads the order
 * number and order type from the fragment arguments, asks the view model for the detail and sets
 * the confirm button's visibility from the stored user role. The detail observer then binds the
 * content to the layout, keeps it in bean and shows the button when the order status is "4".
 * doInfoSure asks for confirmation and sends the save through the view model; its result reaches
 * the change observer, which closes the host activity and posts a refresh event on status 200. A
 * confirmation therefore relies on a detail response having arrived first.
 */
package com.norvino.admin.ui.stock_out.info_sure;

import android.graphics.Typeface;
import android.os.Bundle;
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
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockOutInfoSureDetailBaseBinding;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionDetailOrderViewModel;
import com.norvino.admin.ui.stock_out.access_card.AccessCardChange;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class StockOutInfoSureDetailBese extends BaseLazyFragment<QualityInspectionDetailOrderViewModel,
        FragmentStockOutInfoSureDetailBaseBinding> {

    /**
     * Null while no loading dialog is open; showDialog creates it on demand and dismissDialog
     * clears it again.
     */
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Taken from the "order_type" argument in lazyLoad and read when the user confirms.
     */
    @Nullable
    private String type;
    /**
     * Holds the last confirmation dialog built by doInfoSure.
     */
    private QMUIDialog mDisAgressDialog;
    /**
     * Content of the latest detail response. Only the detail observer sets it, and doInfoSure
     * takes the order number and user id from it.
     */
    private StockOutInfoSureDetailBaseBean.ContentBean bean;

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The typeface is created once from the activity's assets and applied to every label
        // below, so the activity must already be attached here.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tvStatus.setTypeface(typeface);
        dataBinding.tv03.setTypeface(typeface);
        dataBinding.tv0303.setTypeface(typeface);
        dataBinding.tv04.setTypeface(typeface);
        dataBinding.tv0404.setTypeface(typeface);
        dataBinding.tv05.setTypeface(typeface);
        dataBinding.tv0505.setTypeface(typeface);
        dataBinding.tv06.setTypeface(typeface);
        dataBinding.tv0606.setTypeface(typeface);
        dataBinding.tv07.setTypeface(typeface);
        dataBinding.tv0707.setTypeface(typeface);
        dataBinding.tv08.setTypeface(typeface);
        dataBinding.tv0808.setTypeface(typeface);
        dataBinding.tv09.setTypeface(typeface);
        dataBinding.tv0909.setTypeface(typeface);
        dataBinding.tv10.setTypeface(typeface);
        dataBinding.tv1010.setTypeface(typeface);
    }

    @Override
    protected void initData() {
        // Exposes this fragment to the binding, which makes its public methods such as doInfoSure
        // reachable from it.
        dataBinding.setModel(this);
        // Runs for each detail value the view model posts while this fragment's lifecycle is
        // active.
        viewModel.getmOutBean().observe(this, new Observer<StockOutInfoSureDetailBaseBean>() {
            @Override
            public void onChanged(@NonNull StockOutInfoSureDetailBaseBean stockOutInfoSureDetailBaseBean) {
                dataBinding.setBean(stockOutInfoSureDetailBaseBean.getContent());
                bean = stockOutInfoSureDetailBaseBean.getContent();
                // Status "4" forces the confirm button visible even when lazyLoad hid it for role
                // "1"; any other status leaves the role-based visibility unchanged.
                if (bean.getOrderStatus().equals("4")){
                    dataBinding.btnInfoSure.setVisibility(View.VISIBLE);
                }

            }
        });

        viewModel.getmChangeBean().observe(this, new Observer<AccessCardChange>() {
            @Override
            public void onChanged(@NonNull AccessCardChange stockOutInfoSureChange) {
                // Status 200 closes the host activity and posts a refresh event for other
                // subscribers; any other status keeps the screen open and shows an error toast.
                if (stockOutInfoSureChange.getStatus() == 200){
                    if (getActivity() != null)
                        getActivity().finish();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_REFRASH));
                }else {
                    StyleableToast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }

            }
        });
    }



    @Override
    protected void showDialog(String msg) {
        // A dialog that is already showing is reused and only its message changes, so repeated
        // calls don't stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // The reference is dropped after dismissing so the next showDialog builds a fresh
            // dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void lazyLoad() {
        // The arguments must carry "key_order_no". The detail request is sent before the button
        // visibility is set; role "1" hides the button and any other stored role shows it.
        Bundle bundle = getArguments();
        String orderNo = bundle.getString("key_order_no");
        type = bundle.getString("order_type");
        viewModel.getStockOutInfoSureDetail(orderNo);
        if (SPUtils.getInstance().getString("sp_user_role").equals("1")){
            dataBinding.btnInfoSure.setVisibility(View.GONE);
        }else {
            dataBinding.btnInfoSure.setVisibility(View.VISIBLE);
        }
    }


    @NonNull
    @Override
    protected QualityInspectionDetailOrderViewModel initViewModel() {
        // The view model is scoped to this fragment.
        return ViewModelProviders.of(this).get(QualityInspectionDetailOrderViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Any error object is shown through its toString() in an error toast.
        StyleableToast.makeText(getActivity(), errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_out_info_sure_detail_base;
    }

    @Override
    protected void visibleToUser() {

    }

    /**
     * Opens a confirmation dialog that can't be dismissed by back or by an outside touch. Cancel
     * only closes it; confirm closes it and sends the stored order number and user id with "0" to
     * saveStockSure, whose result arrives in the change observer.
     */
    public void doInfoSure(View view){
        mDisAgressDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("是否确认？")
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
                        dialog.dismiss();
                        if (type.equals("0")) {
                            viewModel.saveStockSure(bean.getOrderNo(), "0", bean.getUserId());
                        }else {
                            viewModel.saveStockSure(bean.getOrderNo(), "0", bean.getUserId());
                        }
                    }
                })
                .show();
    }



}
