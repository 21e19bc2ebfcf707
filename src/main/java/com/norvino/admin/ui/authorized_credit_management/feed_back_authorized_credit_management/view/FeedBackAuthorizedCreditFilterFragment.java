/*
 * A filter panel with two text inputs that reports its result over EventBus and then removes
 * itself from the activity's back stack. All three buttons route through one onClick. Cancel posts
 * a TYPE_FEED_BACK_AUTHORIZED_CREDIT_FILTER event with two empty strings. Confirm posts the same
 * event type with both trimmed inputs. A tap on the bottom area closes the panel without posting
 * anything. Each branch hides the keyboard before popping.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view;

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

public class FeedBackAuthorizedCreditFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private boolean isStart = false;
    private ViewGroup v;
    EditText et01;
    EditText et02;
    TextView tvCancel;
    TextView tvOk;

    /**
     * These fields hold the values from the last confirm. They are reset to "" every time the view
     * is built in initView.
     */
    @NonNull
    private String text01 = "";
    @NonNull
    private String text02 = "";

    public static FeedBackAuthorizedCreditFilterFragment newInstance() {
        return new FeedBackAuthorizedCreditFilterFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, and the returned view is
        // what the fragment displays.
        v = (ViewGroup) inflater.inflate(R.layout.fragment_feed_back_authorized_filter, null, false);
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


    /**
     * The views must be looked up before the listeners are attached. Every onCreateView calls this
     * method on a fresh layout.
     */
    public void initView(@NonNull View v) {
        et01 = v.findViewById(R.id.et01);
        et02 = v.findViewById(R.id.et02);
        tvCancel = v.findViewById(R.id.siftings_quxiao);
        tvOk = v.findViewById(R.id.siftings_ok);

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // A tap on the bottom area dismisses the panel through the same onClick.
        v.findViewById(R.id.LL_bottom).setOnClickListener(this);

        text01 = "";
        text02 = "";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning false leaves every touch unconsumed, so normal touch handling still runs.
        return false;
    }


    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                // Empty strings are sent so the receiver sees a cleared filter. The LL_bottom
                // branch below closes the panel without sending any event.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_FEED_BACK_AUTHORIZED_CREDIT_FILTER, "", ""));
                this.getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                this.getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                // Both inputs are trimmed, so "  abc " is sent as "abc" and input made only of
                // spaces is sent as "".
                text01 = et01.getText().toString().trim();
                text02 = et02.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_FEED_BACK_AUTHORIZED_CREDIT_FILTER, text01, text02));
                this.getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }
}
