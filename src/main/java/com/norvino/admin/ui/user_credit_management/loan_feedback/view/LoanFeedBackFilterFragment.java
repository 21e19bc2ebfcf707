/*
 * Collects a credit-pay number filter and hands it to the loan feedback list over EventBus, then
 * pops itself off the back stack. Each of the three click targets hides the keyboard before
 * leaving. Confirm posts the trimmed text and cancel posts an empty string. The bottom area posts
 * nothing, so the list keeps its current filter.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.view;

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

public class LoanFeedBackFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    EditText etCreditPayNo;
    TextView tvCancel;
    TextView tvOk;
    private ViewGroup rootView;
    private boolean isStart = false;

    @NonNull
    private String creditPayNo = "";

    public static LoanFeedBackFilterFragment newInstance() {
        return new LoanFeedBackFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_loan_feed_back_filter, null);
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
        etCreditPayNo = view.findViewById(R.id.et01);

        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);
        // Cleared on every view build, so a recreated view starts without a remembered value; only
        // confirm fills it again.
        creditPayNo = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(etCreditPayNo);
                //发送清除筛选请求
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_LOAN_FEEDBACK_FILTER, ""));
                // The pop undoes the top back stack transaction, which is expected to be the one
                // that showed this fragment.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(etCreditPayNo);
                //发送筛选请求
                creditPayNo = etCreditPayNo.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_LOAN_FEEDBACK_FILTER, creditPayNo));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(etCreditPayNo);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false means this listener never consumes a touch on the root.
        return false;
    }

}
