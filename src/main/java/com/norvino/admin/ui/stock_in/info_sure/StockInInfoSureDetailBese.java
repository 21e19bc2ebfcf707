/*
 * Shows the details of one inbound order and lets the user confirm it. lazyLoad reads the order
 * number and type from the fragment arguments, asks the view model for the order, and sets the
 * confirm button's visibility from the stored user role. The order observer then binds the
 * returned content, keeps it in bean, and makes the button visible when the status is "4".
 * doInfoSure opens a confirmation dialog whose confirm action calls saveStockSure. The change
 * observer closes the host activity and posts a refresh event when the reply status is 200, and
 * shows an error toast otherwise.
 */
package com.norvino.admin.ui.stock_in.info_sure;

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
import com.norvino.admin.databinding.FragmentStockInInfoSureDetailBaseBinding;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionDetailOrderViewModel;
import com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder;
import com.norvino.admin.ui.stock_out.access_card.AccessCardChange;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 入库订单详情-订单信息
 */
public class StockInInfoSureDetailBese extends BaseLazyFragment<QualityInspectionDetailOrderViewModel, FragmentStockInInfoSureDetailBaseBinding> {


    /**
     * Created in showDialog when none is showing, and set back to null on dismissal so the next
     * call builds a new one.
     */
    @Nullable
    private LoadingDialog loadingDialog;
    private QMUIDialog mDisAgressDialog;
    /**
     * Set by the order observer; it stays null until the first order arrives, and doInfoSure
     * ignores confirmation while it is null.
     */
    private StockInQualityTestingOrder.ContentBean bean;
    /**
     * Read from the "order_type" argument in lazyLoad and checked when the user confirms.
     */
    @Nullable
    private String type;

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The bundled font is loaded once here and shared by every label below; getActivity() must
        // already return the host at this point.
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
        // Passes this fragment to the layout as its model variable; doInfoSure takes a View, the
        // form a bound click handler has.
        dataBinding.setModel(this);
        viewModel.getmBean().observe(this, new Observer<StockInQualityTestingOrder>() {
            @Override
            public void onChanged(@NonNull StockInQualityTestingOrder stockInQualityTestingOrder) {
                dataBinding.setBean(stockInQualityTestingOrder.getContent());
                bean = stockInQualityTestingOrder.getContent();
                // Only status "4" changes visibility here, and it can only show the button; for
                // any other status the button keeps the visibility lazyLoad gave it.
                if (bean.getOrderStatus().equals("4")) {
                    dataBinding.btnInfoSure.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getmChangeBean().observe(this, new Observer<AccessCardChange>() {
            @Override
            public void onChanged(@NonNull AccessCardChange accessCardChange) {
                // A status of 200 counts as success. The screen closes first, and the event then
                // lets subscribers of TYPE_INFO_SURE_REFRASH reload their data.
                if (accessCardChange.getStatus() == 200) {
                    if (null != getActivity()) {
                        getActivity().finish();
                    }
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_INFO_SURE_REFRASH));
                } else {
                    StyleableToast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });
    }

    @Override
    protected void showDialog(String msg) {
        // When a dialog is already showing, only its text is updated, so repeated calls never
        // stack dialogs.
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

    @Override
    protected void lazyLoad() {
        // Both keys must be set by whoever creates this fragment; orderNo is sent as-is to the
        // order request.
        String orderNo = getArguments().getString("key_order_no");
        type = getArguments().getString("order_type");
        viewModel.getStockInQualityTestingOrder(orderNo);
        // Role "1" hides the confirm button and any other role shows it; the order observer may
        // still show it later for status "4".
        if (SPUtils.getInstance().getString("sp_user_role").equals("1")) {
            dataBinding.btnInfoSure.setVisibility(View.GONE);
        } else {
            dataBinding.btnInfoSure.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    protected QualityInspectionDetailOrderViewModel initViewModel() {
        // The view model is scoped to this fragment, so both observers in initData watch this
        // instance's data.
        return ViewModelProviders.of(this).get(QualityInspectionDetailOrderViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_in_info_sure_detail_base;
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(getActivity(), errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    /**
     * The dialog can't be dismissed by the back key or by tapping outside it; only "确定" submits,
     * and "取消" just closes it.
     */
    public void doInfoSure(View view) {
        mDisAgressDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("是否确认？")
                .setMessage("")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Tapping confirm before the order has loaded only closes the dialog.
                        if (bean == null) {
                            return;
                        }
                        // Each value of type sends the order number, "0" and the user id; the
                        // reply arrives through the getmChangeBean observer in initData.
                        if (type.equals("0")) {
                            viewModel.saveStockSure(bean.getOrderNo(), "0", bean.getUserId());
                        } else {
                            viewModel.saveStockSure(bean.getOrderNo(), "0", bean.getUserId());
                        }
                    }
                })
                .show();
    }
}
