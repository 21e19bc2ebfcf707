/*
 * Presents a filter page with one text field, which reports the chosen filter through EventBus and
 * then pops itself off the activity's back stack. Confirming posts a TYPE_APPLY_USER_CREDIT_FILTER
 * message carrying the trimmed input. Cancelling posts the same message type with an empty string.
 * Tapping the bottom area only closes the page, and in each of these cases the soft keyboard is
 * hidden first.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.view;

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
 * A simple {@link Fragment} subclass.
 */
public class ApplyUserCreditFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private ViewGroup rootView;
    //判断页面是否已启动
    private boolean isStart = false;
    //输入文本
    @NonNull
    private String inputText = "";

    EditText et01;


//    取消
    TextView tvCancel;
    //    确定
    TextView tvOk;

    public static ApplyUserCreditFilterFragment newInstance() {
        return new ApplyUserCreditFilterFragment();
    }

    public ApplyUserCreditFilterFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, so layout parameters declared on the root
        // element of the layout are not applied.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_apply_user_credit_filter, null, false);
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

//        获得Editview控件
        et01 = (EditText) view.findViewById(R.id.et01);
        //        取消
        tvCancel = (TextView) view.findViewById(R.id.siftings_quxiao);
        //        确定

        tvOk = (TextView) view.findViewById(R.id.siftings_ok);

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);


        //关闭按钮
        View view1 = view.findViewById(R.id.LL_bottom);
        view1.setOnClickListener(this);
        // The stored text is reset each time the views are built, so nothing carries over from an
        // earlier view.
        inputText = "";
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves every touch on the root to its normal handling.
        return false;

    }

    @Override
    public void onClick(@NonNull View view) {

        switch (view.getId()) {
            // Closing through the bottom area posts no event.
            case R.id.LL_bottom:
                // The keyboard is hidden before popping so that it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(et01);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_quxiao: {
                KeyboardUtils.hideSoftInput(et01);
                // Cancelling sends the filter message with an empty string instead of the typed
                // text.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_APPLY_USER_CREDIT_FILTER, ""));
                getActivity().getSupportFragmentManager().popBackStack();

            }
            break;
            case R.id.siftings_ok: {
                KeyboardUtils.hideSoftInput(et01);
                // trim removes surrounding whitespace, so input made only of spaces is sent as an
                // empty string, the same as cancelling.
                inputText = et01.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_APPLY_USER_CREDIT_FILTER, inputText));
                getActivity().getSupportFragmentManager().popBackStack();

            }
            break;
            default: {

            }
            break;

        }


    }
}
