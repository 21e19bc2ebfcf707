/*
 * Shows one stock-house record and lets the user confirm it. The host puts the record in the
 * fragment's arguments under "key_bean" and then calls updateInfo. updateInfo stores the record in
 * bean and binds it to the layout, and doInfoSure later reads that same field to send the manager
 * id. The confirm result comes back through the view model's mBean LiveData: status 200 closes the
 * host activity and posts a refresh event, and any other status shows an error toast. The confirm
 * button is hidden when the stored user role is "1".
 */
package com.norvino.admin.ui.stock_house.info_sure;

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
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class StockHouseWareHouseRightTransferInfoSureFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBinding> {

    /**
     * Loading dialog currently on screen. showDialog reuses it while it is showing, and
     * dismissDialog sets it back to null so the next call builds a new one.
     */
    private LoadingDialog loadingDialog;

    private QMUIDialog mDisAgressDialog;
    /**
     * Record last read from the arguments by updateInfo. It stays null until updateInfo runs, and
     * doInfoSure takes the manager id from it, so updateInfo has to run before the user can
     * confirm.
     */
    @Nullable
    private StockHouseInfoSureResponseBean.ContentBean bean;

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // One typeface loaded from the app assets is shared by all sixteen labels below.
        Typeface mTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(mTypeface);
        dataBinding.tv0101.setTypeface(mTypeface);
        dataBinding.tv02.setTypeface(mTypeface);
        dataBinding.tv0202.setTypeface(mTypeface);
        dataBinding.tv03.setTypeface(mTypeface);
        dataBinding.tv0303.setTypeface(mTypeface);
        dataBinding.tv04.setTypeface(mTypeface);
        dataBinding.tv0404.setTypeface(mTypeface);
        dataBinding.tv05.setTypeface(mTypeface);
        dataBinding.tv0505.setTypeface(mTypeface);
        dataBinding.tv06.setTypeface(mTypeface);
        dataBinding.tv0606.setTypeface(mTypeface);
        dataBinding.tv07.setTypeface(mTypeface);
        dataBinding.tv0707.setTypeface(mTypeface);
        dataBinding.tv08.setTypeface(mTypeface);
        dataBinding.tv0808.setTypeface(mTypeface);
    }


    @Override
    protected void initData() {
        dataBinding.setModel(StockHouseWareHouseRightTransferInfoSureFragment.this);
        // Same role check as in updateInfo, repeated here so the button state is right before any
        // record has been bound.
        if(SPUtils.getInstance().getString("sp_user_role").equals("1")){
            dataBinding.btnInfoSure.setVisibility(View.GONE);
        }else{
            dataBinding.btnInfoSure.setVisibility(View.VISIBLE);
        }
        // Observed with the fragment as lifecycle owner, so results are delivered only while the
        // fragment is started and the observer is removed when it is destroyed.
        viewModel.getmBean().observe(this, new Observer<StockHouseSureResponseBean>() {
            @Override
            public void onChanged(@NonNull StockHouseSureResponseBean bean) {
                // On success the host activity is finished first, then the refresh event is posted
                // to any EventBus subscribers.
                if (bean.getStatus() == 200) {
                   if(getActivity()!=null){
                       getActivity().finish();
                   }
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH));
                }else{
                    StyleableToast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });

    }


    @Override
    protected void lazyLoad() {

    }


    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_house_ware_house_right_transfer_info_sure_detail_base;
    }


    /**
     * When a dialog is already showing, only its message changes, so repeated calls never stack a
     * second dialog on top.
     */
    @Override
    protected void showDialog(String message) {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.setLoadingMsg(message);
            return;
        }
        this.loadingDialog = new LoadingDialog(getActivity());
        this.loadingDialog.setLoadingMsg(message);
        this.loadingDialog.show();
    }


    @Override
    protected void dismissDialog() {
        // Setting the field to null after dismissal makes the next showDialog build a fresh dialog
        // instead of reusing a dismissed one.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }

    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // Scoped to this fragment, so each instance gets its own view model and its own mBean
        // LiveData.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }



    @Override
    protected void visibleToUser() {

    }

    public void updateInfo() {
        // Reads "key_bean" again on every call, so a newer bundle set by the host replaces the
        // shown record. This method writes to dataBinding, so the binding must already exist when
        // it is called.
        bean = (StockHouseInfoSureResponseBean.ContentBean)getArguments().getSerializable("key_bean");
        if(SPUtils.getInstance().getString("sp_user_role").equals("1")){
            dataBinding.btnInfoSure.setVisibility(View.GONE);
        }else{
            dataBinding.btnInfoSure.setVisibility(View.VISIBLE);
        }
        dataBinding.setBean(bean);
    }

    public void doInfoSure(View view){
        // The dialog cannot be cancelled by the back key or by an outside touch, so it closes only
        // through one of its two actions.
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
                        // The answer to this request arrives through the mBean observer registered
                        // in initData.
                        viewModel.saveStockHouseSure(bean.getManagerId());
                    }
                })
                .show();
    }

}
