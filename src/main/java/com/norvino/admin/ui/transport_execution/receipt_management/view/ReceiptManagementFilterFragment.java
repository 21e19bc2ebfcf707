/*
 * Collects two filter values, an order number and a sign name, and sends them over EventBus as a
 * TYPE_RECEIPT_MANAGEMENT_FILTER message, which ReceiptManagementFragment receives. Each button
 * hides the keyboard and then pops the fragment back stack. The OK button posts the trimmed text
 * of both fields, and Cancel posts two empty strings. Tapping the bottom area closes the screen
 * without posting anything, so the list keeps whatever filter it already had.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.view;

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
 * 订单筛选对话框.
 */
public class ReceiptManagementFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    public static ReceiptManagementFilterFragment newInstance() {
        return new ReceiptManagementFilterFragment();
    }
    TextView tvCancel, tvOk;
    EditText et01, et02;
    private ViewGroup rootView;
    private boolean isStart = false;
    @NonNull
    private String str01 = "", str02 = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the inflater does not apply the layout
        // root's layout parameters.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_receipt_management_filter, null, false);
        // onTouch returns false, so this listener never consumes a touch.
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
    public void initView(@NonNull View view) {
        et01 = view.findViewById(R.id.et01);
        et02 = view.findViewById(R.id.et02);
        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);
        // Both values are reset each time the view is built, so nothing from an earlier instance
        // is kept.
        str01 = "";
        str02 = "";
    }
    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.LL_bottom:
                // et01 is only used as the view for hiding the keyboard, whichever field has
                // focus.
                KeyboardUtils.hideSoftInput(et01);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                str01 = et01.getText().toString().trim();
                str02 = et02.getText().toString().trim();
                // The data order matters: the receiver reads data[0] as the order number and
                // data[1] as the sign name.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_RECEIPT_MANAGEMENT_FILTER, str01, str02));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                // Two empty strings make the list reload page 1 with an empty filter.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_RECEIPT_MANAGEMENT_FILTER, "", ""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
