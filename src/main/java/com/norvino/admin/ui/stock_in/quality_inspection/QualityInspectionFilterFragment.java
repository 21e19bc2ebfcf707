/*
 * Filter screen for the stock-in quality-inspection list: the user types an order number and a
 * plate number, and the choice is broadcast over EventBus before the fragment pops itself off the
 * back stack. Plate entry uses a PopupKeyboard attached to the InputView; its change listener
 * keeps plateNo current, and a proxy on the type button switches the keyboard between ordinary and
 * new-energy plates. Confirming posts the trimmed order number with plateNo, cancelling posts two
 * empty strings, and tapping the blank bottom area closes the screen without posting anything.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.azhon.basic.eventbus.MessageEvent;
import com.blankj.utilcode.util.KeyboardUtils;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.NumberType;
import com.parkingwang.keyboard.view.InputView;
import com.norvino.admin.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 质检筛选
 */
public class QualityInspectionFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    private ViewGroup rootView;
    private boolean isStart = false;
    EditText et01;
    TextView tvCancel, tvOk;

    @NonNull
    private String orderNo = "";
    private InputView inputCarNum;/** 车牌号 */
    @Nullable
    private PopupKeyboard mPopupKeyboard;
    /**
     * Last plate text reported by the keyboard controller; starts empty and is reset to empty at
     * the end of initView.
     */
    private String plateNo = "";

    Button btnCarTypeChange; /** 新能源 */

    public static QualityInspectionFilterFragment newInstance() {
        return new QualityInspectionFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_quality_inspection_filter, null, false);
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
     * Binds the buttons, builds the plate keyboard and resets both conditions; every lookup uses
     * the given view, so it must run after the layout is inflated.
     */
    public void initView(@NonNull View view) {
        et01 = view.findViewById(R.id.et01);
        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        View bottom = view.findViewById(R.id.LL_bottom);
        bottom.setOnClickListener(this);

        btnCarTypeChange = view.findViewById(R.id.btn_car_num);
        btnCarTypeChange.setOnClickListener(this);
        inputCarNum = view.findViewById(R.id.input_view);

        // ====================创建键盘==========================
        if (getActivity() != null) {
            // The keyboard uses the hosting activity for construction, for attaching to the input
            // and for dismissing.
            mPopupKeyboard = new PopupKeyboard(getActivity());
        }

        // 将键盘绑定到车牌输入框
        if (getActivity() != null) {
            mPopupKeyboard.attach(inputCarNum, getActivity());
        }
        // 显示确定键
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        // 初始化为普通车牌
        mPopupKeyboard.getKeyboardEngine().update("", 0, false, NumberType.CIVIL);


        // 车牌号输入监听
        // 输入完成后自动关闭键盘
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                // Fires on every edit, so plateNo also holds an unfinished plate; confirming
                // before the plate is complete sends that partial text.
                plateNo = number;
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                // On completion the popup is dismissed if it is showing, so the user does not have
                // to close it by hand before confirming.
                if (getActivity() != null) {
                    /**关闭键盘*/
                    if (mPopupKeyboard.isShown()) {
                        mPopupKeyboard.dismiss(getActivity());
                    }
                    plateNo = number;
                }
            }
        });


        // 设置键盘的省份为：湖北省
        mPopupKeyboard.getKeyboardEngine().setLocalProvinceName("湖北省");

        // 关闭调试, 绑定车牌类型切换按钮
        mPopupKeyboard.getController().setDebugEnabled(false)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(btnCarTypeChange) {
                    @Override
                    public void onNumberTypeChanged(boolean isNewEnergyType) {
                        // The library's default handling runs first; after it the button is
                        // restyled to show the current type, and the system soft keyboard is
                        // hidden so it does not overlap the plate popup.
                        super.onNumberTypeChanged(isNewEnergyType);
                        KeyboardUtils.hideSoftInput(inputCarNum);
                        if (isNewEnergyType) {
                            btnCarTypeChange.setText("新能源");
                            btnCarTypeChange.setTextColor(getResources().getColor(R.color.bg_text_new_energine));
                            btnCarTypeChange.setBackgroundColor(getResources().getColor(R.color.bg_new_energine));
                        } else {
                            btnCarTypeChange.setText("普通车");
                            btnCarTypeChange.setTextColor(getResources().getColor(R.color.white));
                            btnCarTypeChange.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                });
        // Both conditions start empty for every newly created view.
        orderNo = "";
        plateNo = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        // Each of the three handled clicks hides the system keyboard and dismisses the plate popup
        // before popping the fragment, so neither stays on screen afterwards.
        switch (v.getId()) {
            // Closes without posting an event, so the list keeps whatever condition it already
            // has.
            case R.id.LL_bottom:
                // 点击空白处关闭筛选
                KeyboardUtils.hideSoftInput(et01);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            // Cancel posts empty strings for both fields; the list fragment stores them as its
            // conditions and reloads from page 1.
            case R.id.siftings_quxiao:
                if (getActivity() != null) {
                    KeyboardUtils.hideSoftInput(et01);
                    if (mPopupKeyboard.isShown()) {
                        mPopupKeyboard.dismiss(getActivity());
                    }
                    // 清除查询条件 (7: 列表筛选)
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_QUALITY_INSPECTION_FILTER, "", ""));
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                // The order number is trimmed. The plate is the text currently shown in the input.
                orderNo = et01.getText().toString().trim();
                // Sent as data[0] and data[1]; QualityInspectionFragment reads them in that order
                // as order number and plate number.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_QUALITY_INSPECTION_FILTER, orderNo, plateNo));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the root view's normal handling, including
     * its click listeners, still applies.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
