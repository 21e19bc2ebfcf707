/*
 * Shows a two-field filter panel and reports its result over EventBus before closing itself.
 * onClick handles three views. Confirm posts a TYPE_STOCK_HOUSE_IN_FILTER event carrying the
 * trimmed texts of et01 and et02, cancel posts the same event type with two empty strings, and
 * tapping LL_bottom only closes. Each path hides the soft keyboard first and then pops the host
 * activity's support fragment manager back stack, so closing depends on this fragment having been
 * added with a back-stack entry.
 */
package com.norvino.admin.ui.stock_house.house;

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

public class StockHouseInFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private ViewGroup v;
    private boolean isStart = false;

    EditText et01, et02;
    TextView tvCancel, tvOk;

    @NonNull
    private String str01 = "";
    @NonNull
    private String str02 = "";

    public static StockHouseInFilterFragment newInstance() {
        return new StockHouseInFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not resolved
        // against a container.
        v = (ViewGroup) inflater.inflate(R.layout.fragment_house_in_filter, null, false);
        v.setOnTouchListener(this);
        initView(v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initView(@NonNull View v) {
        et01 = v.findViewById(R.id.et01);
        et02 = v.findViewById(R.id.et02);

        tvCancel = v.findViewById(R.id.siftings_quxiao);
        tvOk = v.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        v.findViewById(R.id.LL_bottom).setOnClickListener(this);

        // Each newly created view starts with empty stored values; the fields are read again only
        // when confirm is tapped.
        this.str01 = "";
        this.str02 = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            // Closes without posting, so subscribers keep whatever filter they last received.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                this.getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                str01 = et01.getText().toString().trim();
                str02 = et02.getText().toString().trim();
                // Blank fields post empty strings, which is the same payload cancel sends.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_IN_FILTER, str01, str02));
                this.getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_IN_FILTER, "", ""));
                this.getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
