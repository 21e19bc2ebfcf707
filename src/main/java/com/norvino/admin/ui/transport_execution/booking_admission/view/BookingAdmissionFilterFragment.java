/*
 * A slide-in filter panel that collects two text fields and a two-choice status, then reports them
 * through an EventBus filter event and pops itself off the back stack. The status text is mapped
 * to a code: "已预约" becomes "1", "未预约" becomes "3", and no choice becomes an empty string. Cancel
 * posts the same event with all three values empty. A tap on the bottom area closes the panel
 * without posting anything.
 */
package com.norvino.admin.ui.transport_execution.booking_admission.view;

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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.norvino.admin.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BookingAdmissionFilterFragment extends Fragment implements View.OnTouchListener,View.OnClickListener {

    public static BookingAdmissionFilterFragment newInstance() {
        return new BookingAdmissionFilterFragment();
    }

    private ViewGroup rootView;
    private boolean isStart = false;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The root gets this fragment as its touch listener, and the
        // picker options are added before the views are wired.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_booking_admission_filter, null, false);
        rootView.setOnTouchListener(this);
        // The order matters because the picker's selected index is used to read back from this
        // list.
        searchList.add("已预约");
        searchList.add("未预约");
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

    public BookingAdmissionFilterFragment() {
    }
    EditText et01;
    EditText et02;
    TextView  tvChoose;
    TextView tvCancel;
    TextView tvOk;
    /**
     * Resetting the three strings here means every new view starts with no text and no status
     * chosen.
     */
    public void initView(@NonNull View view){
        et01 = view.findViewById(R.id.et01);
        et02 = view.findViewById(R.id.et02);
        tvChoose = view.findViewById(R.id.tv_choose);
        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);
        tvChoose.setOnClickListener(this);
        str01 = "";
        str02 = "";
        str03 = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()){
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                // Posting three empty values lets subscribers clear their filter before the panel
                // is popped.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_BOOKING_ADMISSION_FILTER,"","",""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                str01 = et01.getText().toString().trim();
                str02 = et02.getText().toString().trim();
                // Any status text other than the two known choices, including none at all, sends
                // an empty code.
                String getStrIsIn = "";
                if(str03.equals("已预约")){
                    getStrIsIn = "1";
                }else if(str03.equals("未预约")){
                    getStrIsIn = "3";
                }
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_BOOKING_ADMISSION_FILTER, str01, str02, getStrIsIn));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            // This closes the panel without posting an event, so the current filter stays as it
            // is.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_choose:
                KeyboardUtils.hideSoftInput(et01);
                showChoose1Name();
                break;
        }
    }
    @NonNull
    private String str01 = "";
    @NonNull
    private String str02 = "";
    @NonNull
    private String str03 = "";
    @NonNull
    private ArrayList<String> searchList = new ArrayList<>();
    /**
     * A single-column picker over searchList; a selection stores the trimmed text for the OK
     * handler and shows it in tvChoose.
     */
    private void showChoose1Name() {
        OptionsPickerView build = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                str03 = searchList.get(options1).trim();
                tvChoose.setText(searchList.get(options1));
            }
        }).build();
        build.setPicker(searchList, null, null);
        build.show();
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
