/*
 * Shows a filter panel with two text fields and returns the entered values by posting a
 * TYPE_STOCK_HOUSE_STOCK_FILTER MessageEvent on EventBus. It then pops itself off the activity's
 * back stack. Every button hides the soft keyboard first, and only confirm and cancel post an
 * event.
 */
package com.norvino.admin.ui.stock_house.stock;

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

public class StockHouseStockFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private boolean isStart = false;
    private ViewGroup rootView;
    EditText et01;
    EditText et02;
    TextView tvCancel;
    TextView tvOk;

    @NonNull
    private String text01 = "";
    @NonNull
    private String text02 = "";

    public static StockHouseStockFilterFragment newInstance() {
        return new StockHouseStockFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_house_stock_filter, null, false);
        // onTouch returns false, so this listener consumes no touches and they pass on as usual.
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

    public void initView(@NonNull View rootview) {
        et01 = rootview.findViewById(R.id.et01);
        et02 = rootview.findViewById(R.id.et02);
        tvCancel = rootview.findViewById(R.id.siftings_quxiao);
        tvOk = rootview.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        rootview.findViewById(R.id.LL_bottom).setOnClickListener(this);

        // Reset on each view creation; the stored values change only on confirm.
        text01 = "";
        text02 = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            // Tapping the bottom area closes the panel without posting any event.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                // Cancel posts the same event type with two empty strings instead of the field
                // contents.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_STOCK_FILTER, "", ""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                // Values are trimmed, so whitespace-only input is sent as an empty string.
                text01 = et01.getText().toString().trim();
                text02 = et02.getText().toString().trim();

                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_STOCK_FILTER, text01, text02));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
