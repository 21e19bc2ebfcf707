/*
 * Shows an order's header fields through data binding and reacts to a submit result from the view
 * model. initView adds overscroll to the scroll view and applies the bundled font to twenty text
 * views. initData makes the fragment itself the binding's model and observes the view model's
 * bean: status 200 finishes the host activity and broadcasts a refresh event, and any other status
 * shows a failure toast. updateInfo reads the "key_bean" argument and hands it to the binding.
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
import com.norvino.admin.databinding.FragmentStockHouseWareHouseOrderDetailBaseBinding;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseSureResponseBean;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class StockHouseWareHouseOrderDetailBaseFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockHouseWareHouseOrderDetailBaseBinding> {


    private QMUIDialog mDisAgressDialog;
    @Nullable
    private LoadingDialog loadingDialog;
    @Nullable
    private StockHouseWareHouseOrder.ContentBean bean;


    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_house_ware_house_order_detail_base;
    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // One Typeface loaded from assets is shared by all twenty views set below.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");

        dataBinding.tv01.setTypeface(tf);
        dataBinding.tv0101.setTypeface(tf);
        dataBinding.tv02.setTypeface(tf);
        dataBinding.tv0202.setTypeface(tf);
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

    }

    @Override
    protected void showError(Object msg) {

    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        // Observed with this fragment as the lifecycle owner, so callbacks arrive only while the
        // fragment is at least started.
        viewModel.getmBean().observe(this, new Observer<StockHouseSureResponseBean>() {
            @Override
            public void onChanged(@NonNull StockHouseSureResponseBean  baseBean) {
                if (baseBean.getStatus() == 200) {
                    // The activity may already be gone when the result arrives, so finishing is
                    // guarded, while the event is posted either way.
                    if (getActivity() != null)
                        getActivity().finish();
                    // Posted on the default EventBus for any subscribers to
                    // TYPE_INFO_SURE_HOUSE_REFRASH.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH));
                } else {
                    StyleableToast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });

    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showDialog(String msg) {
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
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the host activity.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }


    public void updateInfo() {
        String orderType = getArguments().getString("order_type");
        // Requires non-null arguments and dataBinding; if "key_bean" is absent, bean becomes null
        // and null is set on the binding.
        this.bean = (StockHouseWareHouseOrder.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }

}
