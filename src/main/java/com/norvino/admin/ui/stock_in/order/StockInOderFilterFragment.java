/*
 * Filter panel for the stock-in order list. The user types two text values and picks a transport
 * mode and an order status from two single-column pickers. The picker callbacks store their
 * choices in str03 and str04, and OK reads the two text fields and posts a
 * TYPE_STOCK_IN_ORDER_FILTER MessageEvent on the default EventBus. The status label is converted
 * to a numeric code before posting, and the fragment then pops itself off the activity's back
 * stack. Cancel posts the same event type with all four values empty, and tapping LL_bottom closes
 * the panel without posting anything.
 */
package com.norvino.admin.ui.stock_in.order;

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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * The class is its own click listener for all five clickable views and the touch listener for the
 * root view.
 */
public class StockInOderFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private ViewGroup v;
    EditText et01;
    EditText et02;
    TextView tvSrearch;
    TextView tvSrearch1;
    TextView tvCancel;
    TextView tvOk;
    @NonNull
    private ArrayList<String> searchList = new ArrayList<>();
    @NonNull
    private ArrayList<String> searchList1 = new ArrayList<>();
    private boolean isStart = false;
    @NonNull
    private String str01 = "";
    @NonNull
    private String str02 = "";
    @NonNull
    private String str03 = "";
    @NonNull
    private String str04 = "";

    public StockInOderFilterFragment() {
    }


    public static StockInOderFilterFragment newInstance() {
        return new StockInOderFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout_ attributes on its root are not
        // applied against the container.
        v = (ViewGroup) inflater.inflate(R.layout.fragment_stock_in_order_filter, null, false);
        // onTouch returns false, so this listener consumes no touches.
        v.setOnTouchListener(this);
        // The lists are cleared before being refilled, so creating the view again does not
        // duplicate the picker entries.
        searchList.clear();
        searchList1.clear();
        searchList.add("自有车预约方式");
        searchList.add("委托运输方式");
        // These labels must match the strings compared in onClick exactly, or the status falls
        // back to "".
        searchList1.add("已取消");
        searchList1.add("编辑中");
        searchList1.add("待审核/待提交");
        searchList1.add("待入库");
        searchList1.add("待确认");
        searchList1.add("已完成");
        searchList1.add("监管审批中");
        searchList1.add("审核驳回");
        // initView also resets str01 to str04, so choices made in an earlier view are not carried
        // into a new one.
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
     * Looks up the views, registers this fragment as their click listener, and clears the stored
     * filter values. It must run before any click can reach onClick.
     */
    public void initView(@NonNull View view) {
        et01 = (EditText) view.findViewById(R.id.et01);
        et02 = (EditText) view.findViewById(R.id.et02);
        tvSrearch = (TextView) view.findViewById(R.id.tv_choose);
        tvSrearch1 = (TextView) view.findViewById(R.id.tv_choose1);
        tvCancel = (TextView) view.findViewById(R.id.siftings_quxiao);
        tvOk = (TextView) view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);
        tvSrearch.setOnClickListener(this);
        tvSrearch1.setOnClickListener(this);

        str01 = "";
        str02 = "";
        str03 = "";
        str04 = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.siftings_quxiao: {
                // The keyboard is hidden through et01 before the fragment is popped, in every
                // branch.
                KeyboardUtils.hideSoftInput(et01);
                // Posting four empty strings tells the receiver that no filter values are set.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_ORDER_FILTER, "", "", "", ""));
                // requireNonNull throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(this.getActivity()).getSupportFragmentManager().popBackStack();
                break;
            }
            case R.id.siftings_ok: {
                KeyboardUtils.hideSoftInput(et01);
                str01 = et01.getText().toString().trim();
                // Both texts are trimmed, so an input of only spaces is posted as "".
                str02 = et02.getText().toString().trim();
                // Label-to-code mapping. 已取消 sends "0"; an empty or unmatched selection sends ""
                // (no status filter). 监管审批中 sends "8".
                String str05 = str04.equals("已取消") ? "0" : "";
                if (!str04.equals("已取消")) {
                    if (str04.equals("编辑中")) {
                        str05 = "1";
                    } else if (str04.equals("待审核/待提交")) {
                        str05 = "2";
                    } else if (str04.equals("待入库")) {
                        str05 = "3";
                    } else if (str04.equals("待确认")) {
                        str05 = "4";
                    } else if (str04.equals("已完成")) {
                        str05 = "5";
                    } else if (str04.equals("监管审批中")) {
                        str05 = "8";
                    } else if (str04.equals("审核驳回")) {
                        str05 = "9";
                    }
                }
                // Argument order is the two texts, then the mode index, then the status code, e.g.
                // ("A1", "", "1", "3").
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_ORDER_FILTER, str01, str02, str03, str05));
                Objects.requireNonNull(this.getActivity()).getSupportFragmentManager().popBackStack();
                break;
            }
            // Closes the panel without posting an event.
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                Objects.requireNonNull(this.getActivity()).getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_choose:
                KeyboardUtils.hideSoftInput(et01);
                ShowBankName();
                break;
            case R.id.tv_choose1:
                KeyboardUtils.hideSoftInput(et01);
                ShowBankName1();
                break;
            default:
                break;
        }

    }

    /**
     * Builds a new one-column picker on every tap. Selecting the second item sets str03 to "1" and
     * shows 委托运输方式 on tv_choose.
     */
    private void ShowBankName() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                str03 = options1 + "";
                tvSrearch.setText(searchList.get(options1));
            }
        }).build();
        pvOptions.setPicker(searchList, null, null);
        pvOptions.show();
    }

    /**
     * Stores the label rather than the index because onClick converts labels to codes; the two
     * scales differ from index 6 onward.
     */
    private void ShowBankName1() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                str04 = searchList1.get(options1).trim();
                tvSrearch1.setText(searchList1.get(options1));
            }
        }).build();
        pvOptions.setPicker(searchList1, null, null);
        pvOptions.show();
    }

    /**
     * Returning false lets touches on the root continue to other handlers.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        return false;
    }
}
