/*
 * Shows a filter overlay with one text field and three tap targets. OK posts a
 * TYPE_STOCK_HOUSE_WORK_FILTER event carrying the trimmed text, Cancel posts the same event type
 * with an empty string, and the bottom area posts nothing. Each of the three paths hides the soft
 * keyboard and then pops the activity's fragment back stack.
 */
package com.norvino.admin.ui.stock_house.work;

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

public class StockHouseWorkFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private ViewGroup rootView;

    EditText et01;
    TextView tvCancel, tvOk;


    public static StockHouseWorkFilterFragment newInstance() {
        return new StockHouseWorkFilterFragment();
    }

    private boolean isStart = false;
    @NonNull
    private String inputText = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's layout_ attributes are not applied
        // from a parent.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_house_work_filter, null, false);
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
     * Resets inputText each time a view is built, so earlier input is not kept across view
     * recreation.
     */
    public void initView(@NonNull View view) {
        et01 = view.findViewById(R.id.et01);
        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);
        inputText = "";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch unconsumed, so it passes on to other handlers.
        return false;
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                // Cancel posts empty text under the same event type that OK uses.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_WORK_FILTER, ""));
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;

            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                // Trimming turns input made only of spaces into an empty string, which is the same
                // payload that Cancel sends.
                inputText = et01.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_HOUSE_WORK_FILTER, inputText));
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            // Closes the overlay without posting, so subscribers receive nothing.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }
}
