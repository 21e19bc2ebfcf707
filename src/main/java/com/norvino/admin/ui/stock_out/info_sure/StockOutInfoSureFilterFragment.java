/*
 * Shows a filter form with order-number and company-name fields and reports the choice over
 * EventBus, then removes itself by popping the activity's fragment back stack. Confirm posts the
 * trimmed field values under the stock-out info-sure filter type. Cancel posts the same type with
 * two empty strings. A tap on the bottom area closes the form without posting anything. All three
 * paths hide the soft keyboard first.
 */
package com.norvino.admin.ui.stock_out.info_sure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.azhon.basic.eventbus.MessageEvent;
import com.blankj.utilcode.util.KeyboardUtils;
import com.norvino.admin.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 出库信息确定
 * 主要用于订单筛选
 */
public class StockOutInfoSureFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    public static StockOutInfoSureFilterFragment newInstance() {
        return new StockOutInfoSureFilterFragment();
    }

    EditText etOrderNo, etCompanyName;
    TextView tvCancel, tvOk;

    private ViewGroup rootView;
    private boolean isStart = false;

    @NonNull
    private String orderNo = "", companyName = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent container, and the touch listener is attached to
        // this root view.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_stock_out_order_filter, null, false);
        rootView.setOnTouchListener(this);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds the two inputs and two buttons by id and sends their clicks, plus the bottom area's,
     * to onClick; the stored orderNo and companyName are reset to empty each time the views are
     * built.
     */
    public void initView(@NonNull View view) {
        etOrderNo = (EditText) view.findViewById(R.id.et01);
        etCompanyName = (EditText) view.findViewById(R.id.et02);
        tvCancel = (TextView) view.findViewById(R.id.siftings_quxiao);
        tvOk = (TextView) view.findViewById(R.id.siftings_ok);

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        view.findViewById(R.id.LL_bottom).setOnClickListener(this);

        orderNo = "";
        companyName = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(etOrderNo);
                // Posting two empty strings makes the list screen query with both conditions
                // blank, which is the same as having no filter.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_OUT_INFO_SURE_FILTER, "", ""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(etOrderNo);
                // Values are trimmed, so input of only spaces is sent as an empty string; for
                // example "  A12 " is sent as "A12".
                orderNo = etOrderNo.getText().toString().trim();
                companyName = etCompanyName.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_OUT_INFO_SURE_FILTER, orderNo, companyName));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.LL_bottom:
                // Unlike cancel, nothing is posted here, so the list keeps its current conditions
                // and rows.
                KeyboardUtils.hideSoftInput(etOrderNo);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event unconsumed, so it still goes on to the normal
        // view handling.
        return false;
    }

}
