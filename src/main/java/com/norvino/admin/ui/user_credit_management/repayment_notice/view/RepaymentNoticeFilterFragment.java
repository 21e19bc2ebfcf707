/*
 * A filter panel for the repayment notice list. Tapping the choose field opens a one-column picker
 * over three status labels, and the picked label is stored and shown. OK maps the stored label to
 * a status code, posts it as a repayment-notice-filter MessageEvent and pops this fragment off the
 * back stack. Cancel posts an empty status the same way, while tapping the bottom area only closes
 * the panel. RepaymentNoticeFragment subscribes to that event type and reloads with the code.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

public class RepaymentNoticeFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    TextView tvCancel;
    TextView tvOk;
    TextView tvSrearch;
    private boolean isStart = false;
    private ViewGroup rootView;

    /**
     * Trimmed label from the last picker choice. initView resets it, so pressing OK without
     * picking posts an empty status.
     */
    @NonNull
    private String selectedStatus = "";
    @NonNull
    private ArrayList<String> searchList = new ArrayList<>();

    public static RepaymentNoticeFilterFragment newInstance() {
        return new RepaymentNoticeFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_repayment_totice_filter, null, false);
        rootView.setOnTouchListener(this);
        // The order here is the picker index order, and onClick compares against these exact
        // texts, so any label change must also be made in the OK branch.
        searchList.add("正常还款");
        searchList.add("逾期还款");
        searchList.add("部分还款");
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
        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);

        tvSrearch = view.findViewById(R.id.tv_choose);
        tvSrearch.setOnClickListener(this);
        selectedStatus = "";
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves touches unconsumed, so the child views still get their clicks.
        return false;
    }

    @Override
    public void onClick(@NonNull View view) {

        switch (view.getId()) {
            // Closes without posting, so the list keeps whatever filter it already has.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(tvSrearch);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:

                // The label is mapped to the code sent to the server. For example, picking "逾期还款"
                // posts "01", and an unmatched or empty label posts "".
                String status = "";
                if (selectedStatus.equals("正常还款")) {
                    status = "00";
                } else if (selectedStatus.equals("逾期还款")) {
                    status = "01";
                } else if (selectedStatus.equals("部分还款")) {
                    status = "02";
                }
                // The keyboard is hidden before the pop, while tvSrearch is still attached.
                KeyboardUtils.hideSoftInput(tvSrearch);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_REPAYMENT_NOTICE_FILTER, status));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(tvSrearch);
                // The empty status makes the list reload page 1 with no status filter.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_REPAYMENT_NOTICE_FILTER, ""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_choose:
                showChoose1Name();
                break;
            default:
                break;
        }
    }

    private void showChoose1Name() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes searchList. The trimmed text is kept for the comparison in
                // onClick, while the untrimmed text is what gets displayed.
                RepaymentNoticeFilterFragment.this.selectedStatus = searchList.get(options1).trim();
                tvSrearch.setText(searchList.get(options1));
            }
        })
                .build();
        // Null second and third lists give a single-column picker.
        pvOptions.setPicker(searchList, null, null);
        pvOptions.show();
    }

}
