/*
 * Shows the details of one transfer item through data binding and reacts to a submit result from
 * its view model. updateInfo reads a serialized ContentBean from the arguments under "key_bean"
 * and binds it. initData exposes the fragment to the layout as its model and observes the view
 * model's result. A status of 200 finishes the host activity and posts a refresh event; any other
 * status shows an error toast.
 */
package com.norvino.admin.ui.stock_house.house;

import android.os.Bundle;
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
import com.norvino.admin.databinding.FragmentStockHouseWareHouseRightTransferOrderBinding;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseSureResponseBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class StockHouseWareHouseRightTransferOrderFragment extends BaseLazyFragment<StockHouseWareHouseRightTransferOrderViewModel, FragmentStockHouseWareHouseRightTransferOrderBinding> {

    /**
     * Holds whatever updateInfo last read from the arguments; it is null before that call or when
     * the key is absent.
     */
    @Nullable
    private StockHouseWareHouseRightTransferOrderListBean.ContentBean bean;
    private QMUIDialog mDisAgressDialog;

    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_house_ware_house_right_transfer_order;
    }

    @Override
    protected void lazyLoad() {


    }

    @Override
    protected void showError(Object o) {

    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

    }

    @Override
    protected void initData() {
        // Gives the layout this fragment as its model variable.
        dataBinding.setModel(this);

        // Observed with the fragment as lifecycle owner, so results arrive only while it is
        // started and stop after it is destroyed.
        viewModel.getmBean().observe(this, new Observer<StockHouseSureResponseBean>() {
            @Override
            public void onChanged(@NonNull StockHouseSureResponseBean bean) {

                if (bean.getStatus() == 200) {


                    //执行刷新数据
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH));

                } else {
                    StyleableToast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });

    }


    @Override
    protected void visibleToUser() {

    }

    public void updateInfo() {
        Bundle bundle = getArguments();
        bundle.getString("order_type");

        // getArguments() must be non-null here, and a different Serializable type under the key
        // throws ClassCastException.
        bean = (StockHouseWareHouseRightTransferOrderListBean.ContentBean) bundle.getSerializable("key_bean");

        dataBinding.setBean(bean);

    }


    /**
     * 若loadingDialog还未初始化，在会实例化一个loadingDialog，其他情况不会重复实例化
     */
    @Override
    protected void showDialog(String msg) {
        // A dialog that is already showing only has its text changed; otherwise the field is
        // replaced with a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            //更新Dialog的显示内容
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }


    /**
     * 若loadingDialog已显示，内部会对其进行内存回收
     */
    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the field makes the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }


    @NonNull
    @Override
    protected StockHouseWareHouseRightTransferOrderViewModel initViewModel() {
        // Scoped to this fragment, so the same view model instance is returned across the
        // fragment's configuration changes.
        return ViewModelProviders.of(this).get(StockHouseWareHouseRightTransferOrderViewModel.class);
    }
}
