/*
 * Filter panel for the stock-house confirm lists, shown as a fragment that closes by popping the
 * back stack. The user types two values, and the confirm button posts a filter event that carries
 * both trimmed texts. The cancel button posts the same event type with two empty strings, and the
 * bottom area only closes the panel. Each of the three actions hides the keyboard first, and the
 * panel closes only if it was added to the back stack.
 */
package com.norvino.admin.ui.stock_house.info_sure;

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

/*
* 筛选
* */
public class StockHouseInfoSureFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private ViewGroup rootView;

    /**
     * Holds the last confirmed inputs. initView resets both to empty each time the view is built.
     */
    private boolean isStart = false;

    @NonNull
    private String text01 = "";
    @NonNull
    private String text02 = "";

    EditText et01;
    EditText et02;
    TextView tvCancel;
    TextView tvOk;

    public static StockHouseInfoSureFilterFragment newInstance() {
        return new StockHouseInfoSureFilterFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the root tag are not resolved against
        // a container.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_house_info_sure_filter, null, false);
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

        text01 = "";
        text02 = "";
    }


    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            // Closes the panel without posting any event, unlike cancel and confirm.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);

                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                // Cancel posts the filter event with two empty strings instead of only closing.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_INFO_SURE_FILTER, "", ""));

                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);

                // The inputs are trimmed, so " abc " is sent as "abc" and input made only of
                // spaces is sent as an empty string.
                text01 = et01.getText().toString().trim();
                text02 = et02.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_INFO_SURE_FILTER, text01, text02));

                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }


    /**
     * Returning false leaves the touch unconsumed, so the root view's normal touch handling still
     * runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
