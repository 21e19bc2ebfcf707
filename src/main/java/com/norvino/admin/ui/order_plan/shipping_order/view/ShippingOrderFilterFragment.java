/*
 * Provides a filter panel with two text fields, a cancel button, a confirm button and a bottom
 * area. Confirm posts a TYPE_SHIPPING_ORDER_FILTER MessageEvent carrying the two trimmed texts,
 * and cancel posts the same type with two empty strings. The bottom area posts nothing. Every path
 * hides the soft keyboard and closes the panel by popping the activity's back stack, and
 * subscribers such as the transportation details fragment receive the events through EventBus.
 */
package com.norvino.admin.ui.order_plan.shipping_order.view;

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

public class ShippingOrderFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    EditText et01,et02;

    TextView tvCancel, tvOk;
    private boolean isStart = false;
    @NonNull
    private String text01 = "", text02 = "";
    private ViewGroup rootView;

    public ShippingOrderFilterFragment() {
    }

    public static ShippingOrderFilterFragment newInstance() {
        return new ShippingOrderFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_* attributes are not resolved against any
        // container.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_shipping_order_filter, null, false);
        // onTouch returns false, so touches on the root are not consumed and still reach the
        // view's normal handling.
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
        et01 = (EditText) view.findViewById(R.id.et01);
        et02 = (EditText) view.findViewById(R.id.et02);
        tvCancel = (TextView) view.findViewById(R.id.siftings_quxiao);
        tvOk = (TextView) view.findViewById(R.id.siftings_ok);

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);

        // Resetting on each view creation keeps values from an earlier view out of the next event.
        text01 = "";
        text02 = "";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.siftings_quxiao:
                // Hiding works through the window token, which both fields share, so passing et01
                // covers et02 as well.
                KeyboardUtils.hideSoftInput(et01);
                // The empty pair is the same payload that confirming two blank fields sends after
                // trimming.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_SHIPPING_ORDER_FILTER, "", ""));   //发送数据给其他界面
                // popBackStack is asynchronous, and getActivity() must be non-null when it is
                // called.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                // Trimming means an entry of "  A12 " is sent as "A12", and whitespace-only input
                // is sent as an empty string.
                text01 = et01.getText().toString().trim();
                text02 = et02.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_SHIPPING_ORDER_FILTER, text01, text02));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            // Closes without posting, so subscribers receive no filter event from this path.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }


}
