/*
 * Filter panel for the waybill list, shown as a fragment and closed by popping the fragment back
 * stack. It offers three text fields and a status picker. The picker stores the chosen status
 * label in str04, and confirming maps that label to a status code and posts a
 * TYPE_WAYBILL_MANAGEMENT_FILTER MessageEvent with the trimmed texts and the code. Cancelling
 * posts the same event type with four empty strings. Tapping LL_bottom closes the panel without
 * posting anything.
 */
package com.norvino.admin.ui.order_plan.waybill_management.view;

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

public class WaybillManagementFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private ViewGroup rootView;
    EditText et01, et02, et03;
    TextView tvChoose, tvCancel, tvOk;
    /**
     * Status label chosen in the picker; stays "" until a choice is made.
     */
    private boolean isStart = false;

    @NonNull
    private String str01 = "";

    @NonNull
    private String str02 = "";

    @NonNull
    private String str03 = "";

    @NonNull
    private String str04 = "";

    @NonNull
    private ArrayList<String> searchList = new ArrayList<>();

    public static WaybillManagementFilterFragment newInstance() {
        return new WaybillManagementFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, no container supplies layout params to the inflated root.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_waybillmanagement_filter, null, false);
        rootView.setOnTouchListener(this);
        initView(rootView);
        // List order matters: the picker's selected index picks the label, and the label is then
        // matched to a status code in onClick.
        searchList.add("全部");
        searchList.add("编辑中");
        searchList.add("未派单");
        searchList.add("已派单");
        searchList.add("已接单");
        searchList.add("已提货");
        searchList.add("已完成");
        searchList.add("已关闭");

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

    public void initView(@NonNull View rootView) {
        et01 = rootView.findViewById(R.id.et01);
        et02 = rootView.findViewById(R.id.et02);
        et03 = rootView.findViewById(R.id.et03);
        tvChoose = rootView.findViewById(R.id.tv_choose);
        tvCancel = rootView.findViewById(R.id.siftings_quxiao);
        tvOk = rootView.findViewById(R.id.siftings_ok);

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        rootView.findViewById(R.id.LL_bottom).setOnClickListener(this);
        tvChoose.setOnClickListener(this);

        // Each new view starts with no status chosen, so confirming without using the picker sends
        // an empty status.
        str01 = "";
        str02 = "";
        str03 = "";
        str04 = "";

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touches unconsumed, so the root view's normal touch handling
        // continues.
        return false;
    }

    @Override
    public void onClick(@NonNull View v) {
        String status = "";
        switch (v.getId()) {
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                // Posts empty strings for all four filter values before closing.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_WAYBILL_MANAGEMENT_FILTER, "", "", "", ""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                str01 = et01.getText().toString().trim();
                str02 = et02.getText().toString().trim();
                str03 = et03.getText().toString().trim();
                // Maps the picked label to its status code. For example, "已提货" gives "41". "全部",
                // or no pick at all, leaves status as "".
                if (str04.equals("全部")) {

                } else if (str04.equals("编辑中")) {
                    status = "1";
                } else if (str04.equals("未派单")) {
                    status = "2";
                } else if (str04.equals("已派单")) {
                    status = "3";
                } else if (str04.equals("已接单")) {
                    status = "4";
                } else if (str04.equals("已提货")) {
                    status = "41";
                } else if (str04.equals("已完成")) {
                    status = "5";
                } else if (str04.equals("已关闭")) {
                    status = "6";
                }

                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_WAYBILL_MANAGEMENT_FILTER, str01, str02, str03, status));
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.tv_choose:
                KeyboardUtils.hideSoftInput(et01);
                showChoose1Name();
                break;
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                // Closes without posting, so no filter values are sent.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    private void showChoose1Name() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first picker column is used, since setPicker receives null for the
                // other two; options1 indexes searchList.
                str04 = searchList.get(options1).trim();
                tvChoose.setText(searchList.get(options1));
            }
        }).build();
        pvOptions.setPicker(searchList, null, null);
        pvOptions.show();
    }

}
