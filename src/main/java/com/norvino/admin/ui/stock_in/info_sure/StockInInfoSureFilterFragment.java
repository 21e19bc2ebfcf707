/*
 * A filter panel for the inbound confirmation list with two text fields. OK posts a
 * TYPE_STOCK_IN_INFO_SURE_FILTER MessageEvent carrying both trimmed texts and selectedIndex.
 * Cancel posts the same event type with three empty strings. Both of these pop the back stack, and
 * tapping the bottom area pops it without posting anything. Every action hides the soft keyboard
 * first.
 */
package com.norvino.admin.ui.stock_in.info_sure;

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

/**
 * @Description: 入库-筛选
 */
public class StockInInfoSureFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private ViewGroup rootView;
    EditText et01, et02;
    TextView tvCancel, tvOk, tvSrearch;
    @NonNull
    private ArrayList<String> searchList = new ArrayList<>();
    private boolean isStart = false;
    @NonNull
    private String text01 = "", text02 = "", selectedIndex = "";


    public static StockInInfoSureFilterFragment newInstance() {
        return new StockInInfoSureFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_stock_in_order_filter, null, false);
        // The listener returns false, so touches on the root are not consumed here.
        rootView.setOnTouchListener(this);
        // The list is cleared before the two options are added, so recreating the view does not
        // duplicate entries.
        searchList.clear();
        searchList.add("自有车预约方式");
        searchList.add("委托运输方式");
        this.initView(rootView);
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
     * @param root:
     * @return void
     * @description 控件初始化
     */
    public void initView(@NonNull View root) {
        et01 = root.findViewById(R.id.et01);
        et02 = root.findViewById(R.id.et02);
        tvSrearch = root.findViewById(R.id.tv_choose);
        tvCancel = root.findViewById(R.id.siftings_quxiao);
        tvOk = root.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // The bottom area works as a close region that does not send a filter.
        root.findViewById(R.id.LL_bottom).setOnClickListener(this);
        // The booking-mode label and field are hidden, so selectedIndex stays "" unless the picker
        // sets it.
        root.findViewById(R.id.tv_choose_label).setVisibility(View.GONE);
        root.findViewById(R.id.tv_choose).setVisibility(View.GONE);
        text01 = "";
        text02 = "";
        selectedIndex = "";
    }

    /**
     * @param view:
     * @return void
     * @description 点击事件监听
     */
    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.tv_choose:
                KeyboardUtils.hideSoftInput(et01);
                ShowBankName();
                break;
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                // Three empty strings tell receivers that no filter applies.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_INFO_SURE_FILTER, "", "", ""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                text01 = et01.getText().toString().trim();
                text02 = et02.getText().toString().trim();
                // For example, "  A12 " typed into et01 is posted as "A12" together with et02's
                // trimmed text and the current selectedIndex.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_INFO_SURE_FILTER, text01, text02, selectedIndex));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * @return void
     * @description 显示预约方式选择列表
     */
    private void ShowBankName() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The position is stored as a string: picking the second option gives "1", and the
                // field shows its label.
                selectedIndex = options1 + "";
                tvSrearch.setText(searchList.get(options1));
            }
        }).build();
        pvOptions.setPicker(searchList, null, null);
        pvOptions.show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
