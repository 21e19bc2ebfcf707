/*
 * Binds a ContentBean taken from the "key_bean" argument to the layout and lets the user confirm
 * it. updateInfo loads and binds the bean and shows or hides the confirm button based on the
 * stored role. doInfoSure has a View parameter, which suits a click handler, and the layout has
 * access to it through setModel(this). It asks for confirmation and passes the bean's manager id
 * to the view model. The result LiveData observed in initData then either finishes the activity
 * and posts a refresh event, or shows a failure toast.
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
import com.norvino.admin.databinding.FragmentStockHouseInfoSureDetailBaseBinding;
import com.norvino.admin.ui.stock_house.house.StockHouseOrderDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class StockHouseInfoSureDetailBaseFragment extends BaseLazyFragment<StockHouseOrderDetailBaseViewModel, FragmentStockHouseInfoSureDetailBaseBinding> {


    @Nullable
    private LoadingDialog loadingDialog;
    private QMUIDialog mDisAgressDialog;
    @Nullable
    private StockHouseInfoSureResponseBean.ContentBean bean;


    @Override
    protected void visibleToUser() {

    }


    @Override
    protected void initView() {
        // Adds an overscroll bounce to the scroll view sv.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // The font is loaded from assets once and applied to each label and value pair.
        // getActivity() must be non-null at this point.
        Typeface mtypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(mtypeface);
        dataBinding.tv0101.setTypeface(mtypeface);
        dataBinding.tv02.setTypeface(mtypeface);
        dataBinding.tv0202.setTypeface(mtypeface);
        dataBinding.tv03.setTypeface(mtypeface);
        dataBinding.tv0303.setTypeface(mtypeface);
        dataBinding.tv04.setTypeface(mtypeface);
        dataBinding.tv0404.setTypeface(mtypeface);
        dataBinding.tv05.setTypeface(mtypeface);
        dataBinding.tv0505.setTypeface(mtypeface);
        dataBinding.tv06.setTypeface(mtypeface);
        dataBinding.tv0606.setTypeface(mtypeface);
        dataBinding.tv07.setTypeface(mtypeface);
        dataBinding.tv0707.setTypeface(mtypeface);
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        String role = SPUtils.getInstance().getString("sp_user_role");
        // A role of "1" hides the confirm button and any other value shows it. updateInfo repeats
        // this check each time new data is bound.
        if (role.equals("1")) {
            dataBinding.btnInfoSure.setVisibility(View.GONE);
        } else {
            dataBinding.btnInfoSure.setVisibility(View.VISIBLE);
        }
        // The fragment is the lifecycle owner, so results are delivered only while it is active.
        viewModel.getmBean().observe(this, new Observer<StockHouseSureResponseBean>() {
            @Override
            public void onChanged(@NonNull StockHouseSureResponseBean resultBean) {

                // Status 200 closes the hosting activity, then posts TYPE_INFO_SURE_HOUSE_REFRASH
                // on the default EventBus so subscribers can reload. Any other status only shows
                // the error toast.
                if (resultBean.getStatus() == 200) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH));

                } else {
                    if (getActivity() != null) {
                        StyleableToast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    }
                }
            }
        });

    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource id to the base class.
        return R.layout.fragment_stock_house_info_sure_detail_base;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void showError(Object errorMsg) {

    }


    /**
     * Same reuse rule as elsewhere: a dialog that is already showing only gets its message
     * changed, and a new one is made only while attached.
     */
    @Override
    protected void showDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(message);
                loadingDialog.show();
            }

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
    protected StockHouseOrderDetailBaseViewModel initViewModel() {
        // The view model is scoped to this fragment, so it, and the observed result, outlive
        // configuration changes of the fragment.
        return ViewModelProviders.of(this).get(StockHouseOrderDetailBaseViewModel.class);
    }

    public void updateInfo() {
        String role = SPUtils.getInstance().getString("sp_user_role");
        if (role.equals("1")) {
            dataBinding.btnInfoSure.setVisibility(View.GONE);
        } else {
            dataBinding.btnInfoSure.setVisibility(View.VISIBLE);
        }
        // Each call replaces the bound bean with the one currently stored in the arguments.
        bean = (StockHouseInfoSureResponseBean.ContentBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }

    /**
     * Does nothing when detached. The dialog cannot be cancelled by back or outside touch, so only
     * its two actions close it.
     */
    public void doInfoSure(View view) {
        if (getActivity() != null) {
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
                            // The save result comes back through the getmBean LiveData handled in
                            // initData.
                            viewModel.saveStockHouseSure(bean.getManagerId());
                        }
                    }).show();
        }
    }


}
