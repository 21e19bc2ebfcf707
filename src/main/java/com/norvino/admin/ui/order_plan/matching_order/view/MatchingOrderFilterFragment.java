/*
 * Filter panel for the matching-order list: three text fields plus confirm, cancel and bottom-area
 * clicks, with results passed back over EventBus instead of a return value. Confirm posts the
 * trimmed field texts, cancel posts three empty strings, and the bottom area posts nothing. Every
 * branch hides the keyboard and pops the activity's fragment back stack to close the panel.
 */
package com.norvino.admin.ui.order_plan.matching_order.view;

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
 * @描述 筛选条件
 */
public class MatchingOrderFilterFragment  extends Fragment implements View.OnTouchListener , View.OnClickListener {

    private boolean isStart = false;

    private ViewGroup rootView;

    EditText et01;
    EditText et02;
    EditText et03;
    TextView tvCancel;
    TextView tvOk;
    @NonNull
    private String text01="";
    @NonNull
    private String text02="";
    @NonNull
    private String text03="";

    public static MatchingOrderFilterFragment newInstance() {
        return new MatchingOrderFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout params are applied; the root then
        // gets this fragment as its touch listener.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_matching_order_filter, null, false);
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
     * Looks up the fields and buttons by id and routes all three clicks to onClick; the stored
     * texts are reset to empty each time the view is built.
     */
    public void initView(@NonNull View view) {
        et01 = view.findViewById(R.id.et01);
        et02 = view.findViewById(R.id.et02);
        et03 = view.findViewById(R.id.et03);
        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);
        /*清空条件*/
        text01 = "";
        text02 = "";
        text03 = "";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the root view's normal handling still
        // runs.
        return false;
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()){
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                // Empty conditions make the list reload with no filter.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_MATCHING_ORDER_FILTER,"","",""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                // Trimming means a field holding only spaces is sent as an empty string.
                text01 = et01.getText().toString().trim();
                text02 = et02.getText().toString().trim();
                text03 = et03.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_MATCHING_ORDER_FILTER,text01,text02,text03));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            // Closes without posting, so the list keeps its current filter and rows.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }
}
