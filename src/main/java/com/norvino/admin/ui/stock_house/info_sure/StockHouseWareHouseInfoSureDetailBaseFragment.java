/*
 * Shows the details of the "key_bean" ContentBean through data binding and lets users whose stored
 * role is not "1" confirm it. initData binds this fragment as the layout model, so the layout can
 * call doInfoSure, and starts observing the view model's result. doInfoSure asks for confirmation
 * and then calls saveStockHouseSure with the bean's managerId. On status 200 the observer closes
 * the activity and posts a refresh event; any other status shows an error toast. updateInfo must
 * run before confirming, because only it sets bean.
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
import com.norvino.admin.databinding.FragmentStockHouseWareHouseInfoSureDetailBaseBinding;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailBaseViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class StockHouseWareHouseInfoSureDetailBaseFragment extends BaseLazyFragment<StockOutOrderDetailBaseViewModel, FragmentStockHouseWareHouseInfoSureDetailBaseBinding> {

    @Nullable
    private LoadingDialog loadingDialog;
    @Nullable
    private StockHouseInfoSureResponseBean.ContentBean bean;
    /**
     * Reassigned with a new dialog on each doInfoSure click.
     */
    private QMUIDialog mDisAgressDialog;

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);//给SV添加溢出效果
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(tf);
        dataBinding.tv0101.setTypeface(tf);
        dataBinding.tv03.setTypeface(tf);
        dataBinding.tv0303.setTypeface(tf);
        dataBinding.tv04.setTypeface(tf);
        dataBinding.tv0404.setTypeface(tf);
        dataBinding.tv05.setTypeface(tf);
        dataBinding.tv0505.setTypeface(tf);
        dataBinding.tv06.setTypeface(tf);
        dataBinding.tv0606.setTypeface(tf);
        dataBinding.tv08.setTypeface(tf);
        dataBinding.tv0808.setTypeface(tf);
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
        String sp_user_role = SPUtils.getInstance().getString("sp_user_role");
        // Only the exact stored value "1" hides the confirm button; updateInfo repeats this check.
        if (sp_user_role.equals("1"))
            dataBinding.btnInfoSure.setVisibility(View.GONE);
        else
            dataBinding.btnInfoSure.setVisibility(View.VISIBLE);
        // The observer is tied to this fragment's lifecycle and receives the result of
        // saveStockHouseSure.
        viewModel.getmBean().observe(this, new Observer<StockHouseSureResponseBean>() {
            @Override
            public void onChanged(@NonNull StockHouseSureResponseBean bean) {
                // The activity is finished before the event is posted, so listeners elsewhere
                // refresh after this screen closes.
                if (bean.getStatus() == 200) {
                    //1.退出
                    if (getActivity() != null) getActivity().finish();
                    //2.发送征货单审核确认后通知
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_HOUSE_REFRASH));
                } else {
                    if (getActivity() != null)
                        StyleableToast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });
    }

    /**
     * 显示等待框
     *
     * @param msg 提示语
     */
    @Override
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else if (getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏等待框
     */
    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void showError(Object errorMsg) { }

    /**
     * Nothing is loaded lazily here; the screen gets its data when updateInfo is called.
     */
    @Override
    protected void lazyLoad() { }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_house_ware_house_info_sure_detail_base;
    }

    @Override
    protected void visibleToUser() { }

    @NonNull
    @Override
    protected StockOutOrderDetailBaseViewModel initViewModel() {
        // Scoped to this fragment, so the view model lives only as long as this fragment does.
        return ViewModelProviders.of(this).get(StockOutOrderDetailBaseViewModel.class);
    }

    public void updateInfo() {
        bean = (StockHouseInfoSureResponseBean.ContentBean) getArguments().getSerializable("key_bean");

        String sp_user_role = SPUtils.getInstance().getString("sp_user_role");
        if (sp_user_role.equals("1"))
            dataBinding.btnInfoSure.setVisibility(View.GONE);
        else
            dataBinding.btnInfoSure.setVisibility(View.VISIBLE);

        // Rebinding pushes the new bean's values into the layout.
        dataBinding.setBean(bean);
    }

    /**
     * 保存征货单审核确认按钮
     *
     * @param view 被点击的View
     */
    public void doInfoSure(View view) {
        if (getActivity() != null) {
            // The dialog cannot be dismissed from outside, so only its two actions close it.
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
                        // Needs bean to have been set by updateInfo; the result arrives through
                        // the observer registered in initData.
                        viewModel.saveStockHouseSure(bean.getManagerId());
                    }
                })
                .show();
        }
    }
}
