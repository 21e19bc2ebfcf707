/*
 * Shows a stock-house order's base details through data binding and reacts to the result of
 * submitting them. initData binds this fragment as the layout model and observes the ViewModel's
 * response LiveData. Status 200 finishes the host activity and posts a refresh event on EventBus,
 * and any other status shows a failure toast. initView applies a bundled font to the detail
 * TextViews and adds over-scroll to the scroll view. updateInfo reads the order bean from the
 * "key_bean" argument and binds it.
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
import com.norvino.admin.databinding.FragmentStockHouseOrderDetailBaseBinding;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseSureResponseBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class StockHouseOrderDetailBaseFragment extends BaseLazyFragment<StockHouseOrderDetailBaseViewModel, FragmentStockHouseOrderDetailBaseBinding> {
    @Nullable
    private StockHouseOrderBaseInfo.ContentBean bean;
    @Nullable
    private LoadingDialog loadingDialog;
    private QMUIDialog mDisAgressDialog;


    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_house_order_detail_base;
    }

    @Override
    protected void initData() {
        //初始化databinding
        dataBinding.setModel(this);

        // Observed with this fragment as lifecycle owner, so responses are delivered only while
        // the fragment is active.
        viewModel.getmBean().
                observe(this, new Observer<StockHouseSureResponseBean>() {
                    @Override
                    public void onChanged(@NonNull StockHouseSureResponseBean bean) {
                        if (bean.getStatus() == 200) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            // Posted even when getActivity() is null, so subscribers are told to
                            // refresh whether or not the activity was finished.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH));
                        } else {
                            StyleableToast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        }
                    }
                });
    }

    /**
     * 显示dialog
     */
    @Override
    protected void showDialog(String msg) {
        // While a dialog is showing, only its message changes. Otherwise a new dialog is created
        // and shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 关闭
     */
    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so the next showDialog creates a new dialog.
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected StockHouseOrderDetailBaseViewModel initViewModel() {
        // Scoped to this fragment, so the same ViewModel instance survives configuration changes.
        return ViewModelProviders.of(this).get(StockHouseOrderDetailBaseViewModel.class);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // Needs an attached activity, because getActivity() is dereferenced. The font is loaded
        // from the assets each time initView runs.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tv0202.setTypeface(typeface);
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
        dataBinding.tv11.setTypeface(typeface);
        dataBinding.tv1111.setTypeface(typeface);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    public void updateInfo() {
        // Needs arguments holding a Serializable "key_bean", and dataBinding must already exist.
        // The bean is also kept in a field.
        bean = (StockHouseOrderBaseInfo.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }
}
