/*
 * Detail page that shows the header fields of one transfer order through data binding and reacts
 * to the StockHouseSureResponseBean published by StockHouseOrderDetailBaseViewModel. onCreate
 * supplies the layout id, initView styles the views, and initData exposes this fragment to the
 * layout and observes the view model. A status of 200 closes the host activity and broadcasts a
 * refresh event; any other status shows an error toast. updateInfo reads the ContentBean stored
 * under "key_bean" in the arguments and hands it to the binding, so the arguments must hold that
 * bean and dataBinding must already exist.
 */
package com.norvino.admin.ui.stock_house.house;

import android.graphics.Typeface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.view.LoadingDialog;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockHouseWareHouseRightTransferOrderDetailBaseBinding;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseSureResponseBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class StockHouseWareHouseRightTransferOrderDetailBaseFragment extends BaseLazyFragment<StockHouseOrderDetailBaseViewModel, FragmentStockHouseWareHouseRightTransferOrderDetailBaseBinding> {

    @Nullable
    private LoadingDialog loadingDialog;
    @Nullable
    private StockHouseWareHouseRightTransferOrderListBean.ContentBean bean;
    private QMUIDialog mDisAgressDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_house_ware_house_right_transfer_order_detail_base;
    }

    @Override
    protected void initView() {
        //过度滚动样式
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // One typeface loaded from assets is applied to all 22 text views, tv01 through tv11 and
        // tv0101 through tv1111.
        Typeface fontType = Typeface
                .createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(fontType);
        dataBinding.tv0101.setTypeface(fontType);
        dataBinding.tv02.setTypeface(fontType);
        dataBinding.tv0202.setTypeface(fontType);
        dataBinding.tv03.setTypeface(fontType);
        dataBinding.tv0303.setTypeface(fontType);
        dataBinding.tv04.setTypeface(fontType);
        dataBinding.tv0404.setTypeface(fontType);
        dataBinding.tv05.setTypeface(fontType);
        dataBinding.tv0505.setTypeface(fontType);
        dataBinding.tv06.setTypeface(fontType);
        dataBinding.tv0606.setTypeface(fontType);
        dataBinding.tv07.setTypeface(fontType);
        dataBinding.tv0707.setTypeface(fontType);
        dataBinding.tv08.setTypeface(fontType);
        dataBinding.tv0808.setTypeface(fontType);
        dataBinding.tv09.setTypeface(fontType);
        dataBinding.tv0909.setTypeface(fontType);
        dataBinding.tv10.setTypeface(fontType);
        dataBinding.tv1010.setTypeface(fontType);
        dataBinding.tv11.setTypeface(fontType);
        dataBinding.tv1111.setTypeface(fontType);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void initData() {
        // Exposes this fragment to the layout as its model variable.
        dataBinding.setModel(this);
        // Using the fragment as lifecycle owner delivers results only while it is started and
        // removes the observer when it is destroyed.
        viewModel.getmBean().observe(this, new Observer<StockHouseSureResponseBean>() {
            @Override
            public void onChanged(@NonNull StockHouseSureResponseBean stockHouseSureResponseBean) {
                if (stockHouseSureResponseBean.getStatus() == 200) {
                    // getActivity() returns null once the fragment is detached, hence the checks
                    // before finish and before the toast. The EventBus refresh event is posted
                    // after the finish either way.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH));
                } else {
                    if (getActivity() != null) {
                        StyleableToast styleableToast = StyleableToast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT, R.style.error_toast);
                        styleableToast.show();
                    }

                }
            }
        });

    }

    @Override
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            // Without an attached activity no dialog is created, so a later dismissDialog finds
            // nothing to close.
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
            // Clearing the reference makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @NonNull
    @Override
    protected StockHouseOrderDetailBaseViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes but is not shared with sibling fragments.
        return ViewModelProviders.of(this).get(StockHouseOrderDetailBaseViewModel.class);
    }


    public void updateInfo() {
        getArguments().getString("order_type");
        // If the "key_bean" key is missing, bean stays null, and that null is what reaches the
        // binding.
        bean = (StockHouseWareHouseRightTransferOrderListBean.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }
}
