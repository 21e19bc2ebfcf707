/*
 * Collects the stock-out list filter from two text fields and a plate number typed on a popup
 * plate keyboard, then hands the values to the list screen through an EventBus MessageEvent of the
 * stock-out filter type. The plate field is filled only by the keyboard's completion callback, so
 * an unfinished plate is sent as "". The OK button posts the three trimmed values and the cancel
 * text posts three empty strings. The bottom area posts nothing. Each of these first hides both
 * keyboards and then pops the back stack, so the list screen reappears.
 */
package com.norvino.admin.ui.stock_out.access_card;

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
 * 出库门禁列表筛选
 */
public class StockOutAccessControlFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    private ViewGroup rootView;
    /**
     * et01 holds the stock-out order ID and et02 the receiving company; both are read only when OK
     * is clicked.
     */
    EditText et01, et02;
    TextView tvCancel, tvOk;

    private boolean isStart = false;
    private
    @NonNull
    String firstText = "";  //出库单ID
    private
    @NonNull
    String secondText = ""; //收货公司
    /**
     * This is set only when the plate keyboard reports a completed plate. A partly typed plate
     * resets it to "".
     */
    private String plateNumber = ""; //车牌号
    Button btnCarTypeChange;
    private InputView inputCarNum;
    @Nullable
    private PopupKeyboard mPopupKeyboard;

    public StockOutAccessControlFilterFragment() {
        // Required empty public constructor
    }

    public static StockOutAccessControlFilterFragment newInstance() {
        return new StockOutAccessControlFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_stock_out_access_control_filter, null, false);
        // onTouch returns false, so this listener never consumes a touch and events keep their
        // normal dispatch.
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
        et01 = (EditText) view.findViewById(R.id.et01);
        et02 = (EditText) view.findViewById(R.id.et02);
        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);

        btnCarTypeChange = ((Button) view.findViewById(R.id.btn_car_num)); //车牌类型选择
        btnCarTypeChange.setOnClickListener(this);
        inputCarNum = view.findViewById(R.id.input_view);   //车牌输入
        // The popup keyboard needs the host activity both to be built and to attach to the plate
        // InputView.
        if (getActivity() != null) {
            mPopupKeyboard = new PopupKeyboard(getActivity());
        }
        if (getActivity() != null) {
            mPopupKeyboard.attach(inputCarNum, getActivity());
        }
        // Keeps the OK key visible on the plate keyboard.
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        // Primes the keyboard engine with an empty plate of civil number type before any input
        // arrives.
        mPopupKeyboard.getKeyboardEngine().update("", 0, false, NumberType.CIVIL);
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                if (!isCompleted) {
                    plateNumber = "";
                }
            }

            // onChanged clears the stored plate while it is incomplete. Only a completed plate is
            // stored, and the popup keyboard is closed first if it is open.
            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                if (getActivity() != null) {
                    if (mPopupKeyboard.isShown()) {
                        mPopupKeyboard.dismiss(getActivity());
                    }
                    plateNumber = number;
                }
            }
        });
        mPopupKeyboard.getKeyboardEngine().setLocalProvinceName("湖北省");
        // The proxy ties the type button to the keyboard's lock type. Each toggle hides the soft
        // input and restyles the button with the text and colors for new-energy or ordinary
        // plates.
        mPopupKeyboard.getController().setDebugEnabled(false)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(btnCarTypeChange) {
                    @Override
                    public void onNumberTypeChanged(boolean isNewEnergy) {
                        super.onNumberTypeChanged(isNewEnergy);
                        KeyboardUtils.hideSoftInput(inputCarNum); //强制关闭键盘
                        if (isNewEnergy) {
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

        // Resets the stored values each time the view is built, so a recreated view never carries
        // over an earlier filter or plate.
        firstText = "";
        secondText = "";
        plateNumber = "";
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            // Leaves the list without posting anything, so the list keeps whatever filter it
            // already has.
            case R.id.LL_bottom:     //取消 回到列表
                if (getActivity() != null) {
                    KeyboardUtils.hideSoftInput(et01);
                    if (mPopupKeyboard.isShown()) {
                        mPopupKeyboard.dismiss(getActivity());
                    }
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            // Posting three empty strings makes the list store empty conditions and reload from
            // page 1 through its filter handler.
            case R.id.siftings_quxiao:     //取消 回到列表
                if (getActivity() != null) {
                    KeyboardUtils.hideSoftInput(et01);
                    if (mPopupKeyboard.isShown()) {
                        mPopupKeyboard.dismiss(getActivity());
                    }
                    //发送空数据则取消筛选搜索
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_OUT_ACCESS_CARD_FILTER,
                            "",
                            "",
                            ""));
                    if (getActivity() != null)
                        getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.siftings_ok:     //提交  回到列表
                if (getActivity() != null) {
                    KeyboardUtils.hideSoftInput(et01);
                    if (mPopupKeyboard.isShown()) {
                        mPopupKeyboard.dismiss(getActivity());
                    }
                    // Values are trimmed, so "  A12 " is sent as "A12", and a blank field is sent
                    // as "". The plate is sent as last stored by the keyboard listener.
                    firstText = et01.getText().toString().trim();
                    secondText = et02.getText().toString().trim();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_OUT_ACCESS_CARD_FILTER,
                            firstText,    //出库单ID
                            secondText,   //收货公司
                            plateNumber));//车牌号
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }

    }
}
