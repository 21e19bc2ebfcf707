/*
 * Collects receiver filter criteria and sends them out as an EventBus MessageEvent of type
 * TYPE_STOCK_IN_RECEIVER_SENT_FILTER: a name from et01, a phone from et02, and a plate number
 * entered on a PopupKeyboard attached to an InputView. The keyboard's input listener keeps carNo
 * in step with the plate. onClick handles three exits: confirm posts the entered values, cancel
 * posts empty strings, and tapping the bottom area posts nothing. Each exit hides both keyboards
 * and pops the hosting activity's fragment back stack.
 */
package com.norvino.admin.ui.stock_in.work;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.azhon.basic.eventbus.MessageEvent;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.NumberType;
import com.parkingwang.keyboard.view.InputView;
import com.norvino.admin.R;

import org.greenrobot.eventbus.EventBus;

public class StockInReceiverFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    EditText et01, et02;
    TextView tvCancel, tvOk;

    private ViewGroup rootView;
    private boolean isStart = false;

    /**
     * 报单号
     */
    @NonNull
    private String name = "";
    /**
     * 车牌号
     */
    private String carNo = "";
    /**
     * 手机号
     */
    @NonNull
    private String phone = "";

    /**
     * 车牌键盘
     */
    private InputView inputCarNum;

    /**
     * 控制键盘
     */
    @Nullable
    private PopupKeyboard mPopupKeyboard;
    /**
     * 切换车牌类型
     */
    Button btnCarTypeChange;

    public static StockInReceiverFilterFragment newInstance() {
        return new StockInReceiverFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from XML are not resolved against
        // the container.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_stock_out_receiver_filter, null, false);
        // The touch listener returns false, so it never consumes touches on the root.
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

    @SuppressLint("ClickableViewAccessibility")
    public void initView(@NonNull View view) {
        et01 = view.findViewById(R.id.et01);
        et02 = view.findViewById(R.id.et02);
        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // LL_bottom acts as a dismiss area that closes the fragment without posting a filter.
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);

        btnCarTypeChange = view.findViewById(R.id.btn_car_num);
        btnCarTypeChange.setOnClickListener(this);
        inputCarNum = view.findViewById(R.id.input_view);

        //初始化键盘
        mPopupKeyboard = new PopupKeyboard(getActivity());
        // 附加到 InputView
        mPopupKeyboard.attach(inputCarNum, getActivity());
        // 不隐藏确认按钮
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        // Starts the engine with an empty plate of the civil number type.
        mPopupKeyboard.getKeyboardEngine().update("", 0, false, NumberType.CIVIL);
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String value, boolean isCompleted) {
                // Any edit that leaves the plate incomplete clears carNo, so a previously
                // completed plate is not kept after the user changes it.
                if (!isCompleted) {
                    carNo = "";
                }
            }

            // carNo is only taken from a completed plate. onChanged clears it on partial input, so
            // an unfinished plate leaves carNo empty.
            @Override
            public void onCompleted(String value, boolean isNewEnergy) {
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                carNo = value;
            }
        });
        // 设置本地车辆所在的省份
        mPopupKeyboard.getKeyboardEngine().setLocalProvinceName("湖北省");
        // 定制新能源按钮行为
        mPopupKeyboard.getController().setDebugEnabled(false)// 是否开启控制器层面的Debug
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(btnCarTypeChange) {
                    // Runs when the plate type is switched through btnCarTypeChange; it hides the
                    // system soft keyboard and restyles that button with the new-energy or
                    // ordinary label and colors.
                    @Override
                    public void onNumberTypeChanged(boolean newEnergyType) {
                        super.onNumberTypeChanged(newEnergyType);
                        KeyboardUtils.hideSoftInput(inputCarNum);
                        if (newEnergyType) {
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

        // Clears the stored criteria so a newly built view starts without values from an earlier
        // use of this fragment instance.
        name = "";
        carNo = "";
        phone = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.LL_bottom:
                // Both the system keyboard for et01 and the plate popup can still be open, so each
                // is closed before leaving.
                KeyboardUtils.hideSoftInput(et01);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                //筛选
                name = et01.getText().toString().trim();
                phone = et02.getText().toString().trim();
                    // An empty phone is accepted; a non-empty one must pass
                    // RegexUtils.isMobileSimple, else an error toast shows and the fragment stays
                    // open with nothing posted.
                    if (!TextUtils.isEmpty(phone)) {
                        if (!RegexUtils.isMobileSimple(phone)) {
                            StyleableToast.makeText(getActivity(), "请填写正确的手机号", Toast.LENGTH_SHORT, R.style.error_toast).show();
                            return;
                        }
                    }
                // carNo holds whatever the keyboard listener last stored, so an unfinished plate
                // is sent as an empty string. Example: name "A", plate incomplete and phone empty
                // posts ("A", "", "").
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_RECEIVER_SENT_FILTER, name, carNo, phone));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                //清空筛选
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_RECEIVER_SENT_FILTER, "", "", ""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
