/*
 * Overlay fragment that collects stock-out order filters (merchant name, order number and a status
 * picked from a list) and publishes them through EventBus as a TYPE_STOCK_OUT_ORDER_FILTER
 * MessageEvent, then pops itself off the back stack. onCreateView inflates the layout, wires the
 * click listeners through initView and fills searchList. The picker writes the chosen label into
 * statusName, and the confirm handler maps that label back to a numeric status code. Cancel posts
 * the event with all three values empty, while tapping the bottom area closes the fragment without
 * posting anything.
 */
package com.norvino.admin.ui.stock_out.order;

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

public class StockOutOderFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    private boolean isStart = false;
    private ViewGroup v;

    TextView tvChoose;
    @NonNull
    private String text01 = "";//商户名称
    @NonNull
    private String text02 = "";//订单号
    EditText et01,et02;

    /**
     * Holds the label last chosen in the picker; it stays "" until a pick happens and initView
     * resets it to "", so "" means no status filter.
     */
    @NonNull
    private String statusName = "";//订单状态
    @NonNull
    private ArrayList<String> searchList = new ArrayList<>();

    TextView tvCancel,tvOk;

    public StockOutOderFilterFragment() {
    }

    public static StockOutOderFilterFragment newInstance() {
        return new StockOutOderFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout attributes are not resolved against
        // any container.
        v = (ViewGroup) inflater.inflate(R.layout.fragment_stock_out_order_filter, null, false);
        v.setOnTouchListener(this);
        initView(v);
        // Cleared first because the list is a field that outlives the view; when onCreateView runs
        // again on the same instance, the eight labels are not added twice.
        searchList.clear();
        searchList.add("已取消");
        searchList.add("编辑中");
        // One label covers status 2, which the list adapter shows as two different labels
        // depending on create type.
        searchList.add("待审核/待提交");
        searchList.add("待出库");
        searchList.add("待确认");
        searchList.add("已完成");
        searchList.add("监管审批中");
        searchList.add("审核驳回");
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

    public void initView(@NonNull View v) {
        et01 = (EditText) v.findViewById(R.id.et01);
        et02 = (EditText) v.findViewById(R.id.et02);
        tvChoose = (TextView) v.findViewById(R.id.tv_choose);
        tvCancel = (TextView) v.findViewById(R.id.siftings_quxiao);
        tvOk = (TextView) v.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvChoose.setOnClickListener(this);
        v.findViewById(R.id.LL_bottom).setOnClickListener(this);
        // Each new view starts with no merchant name, order number or status held in these fields,
        // even when the fragment instance is reused.
        text01 = "";
        text02 = "";
        statusName = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.siftings_quxiao://取消
                KeyboardUtils.hideSoftInput(et01);
                // Uses the same event type as confirm, with empty name, number and status.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_OUT_ORDER_FILTER, "", "", ""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok://确定
                KeyboardUtils.hideSoftInput(et01);
                text01 = et01.getText().toString().trim();//商户名称
                // Order number, trimmed the same way as the merchant name.
                text02 = et02.getText().toString().trim();
                // If no status was picked, statusName is still "" and "" is posted (no status filter).
                String Orderstatus = "";
                // Each compared label must match a searchList entry exactly; a label that matches
                // none falls through to "".
                if (statusName.equals("已取消")) {
                    Orderstatus = "0";
                } else if (statusName.equals("编辑中")) {
                    Orderstatus = "1";
                } else if (statusName.equals("待审核/待提交")) {
                    Orderstatus = "2";
                } else if (statusName.equals("待出库")) {
                    Orderstatus = "3";
                } else if (statusName.equals("待确认")) {
                    Orderstatus = "4";
                } else if (statusName.equals("已完成")) {
                    Orderstatus = "5";
                } else if (statusName.equals("监管审批中")) {
                    Orderstatus = "8";
                } else if (statusName.equals("审核驳回")) {
                    Orderstatus = "9";
                }
                // Arguments go in the order name, number, status code. For example, picking "待出库"
                // with both fields blank posts "", "", "3".
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_OUT_ORDER_FILTER, text01, text02,Orderstatus));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_choose:
                // The keyboard is hidden before the picker opens so the picker is not drawn under
                // it.
                KeyboardUtils.hideSoftInput(et01);
                showChoose1Name();
                break;
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                // Closes without posting, so subscribers receive no filter event from this path.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    private void showChoose1Name() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With a single column, options1 is the index into searchList; the trimmed label
                // is kept for the confirm mapping, and the label is shown as it stands.
                statusName = searchList.get(options1).trim();
                tvChoose.setText(searchList.get(options1));
            }
        }).build();
        // Only the first column is filled; the other two are null, so options2 and options3 carry
        // nothing useful.
        pvNoLinkOptions.setPicker(searchList, null, null);
        pvNoLinkOptions.show();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch unconsumed, so child views and click handling still
        // receive it.
        return false;
    }
}
