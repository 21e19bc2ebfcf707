/*
 * Collects three filter values for the stock-out receiver list and returns them over EventBus. The
 * values are free text from et01, a vehicle plate from a popup plate keyboard, and a phone number
 * from et02. The plate is kept in str02 by the keyboard's input listener, while the two text
 * fields are read only when OK is pressed. OK checks any phone entry and then posts
 * TYPE_STOCK_OUT_RECEIVER_SENT_FILTER with the values. Cancel posts three empty strings, and
 * tapping LL_bottom closes without posting. Every path hides both keyboards before popping this
 * fragment off the activity's back stack.
 */
package com.norvino.admin.ui.stock_out.work;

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

/**
 * @Package : com.norvino.admin.ui.stock_out.work
 * @Describe :出库 筛选条件
 */

public class StockOutReceiverFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    private ViewGroup rootView;
    private boolean isStart = false;
    private InputView inputCarNum;
    /**
     * Created in initView; onClick dereferences it without a null check, so the view must have
     * been built first.
     */
    @Nullable
    private PopupKeyboard mPopupKeyboard;
    Button btnCarTypeChange;
    TextView tvCancel,tvOk;
    EditText et01,et02;

    /**
     * Filter values sent in the event, in order: et01 text, completed plate, et02 phone. All three
     * are reset to "" in initView.
     */
    @NonNull
    private String str01 = "";
    private String str02 = "";
    @NonNull
    private String str03 = "";

    public static StockOutReceiverFilterFragment newInstance() {
        return new StockOutReceiverFilterFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_stock_out_receiver_filter, null, false);
        // The root listens to its own touches, but onTouch returns false, so no event is consumed
        // here.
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
        et01 = view.findViewById(R.id.et01);
        et02 = view.findViewById(R.id.et02);

        tvCancel = view.findViewById(R.id.siftings_quxiao);
        tvOk = view.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // Tapping the bottom area only closes the panel; unlike Cancel it posts no event, so the
        // receiver's filter is left as it was.
        view.findViewById(R.id.LL_bottom).setOnClickListener(this);

        btnCarTypeChange = view.findViewById(R.id.btn_car_num);
        btnCarTypeChange.setOnClickListener(this);
        inputCarNum = view.findViewById(R.id.input_view);

        // The popup plate keyboard is attached to inputCarNum. It is reset to empty input with the
        // civil plate type, and its OK key is kept visible.
        mPopupKeyboard = new PopupKeyboard(getActivity());
        mPopupKeyboard.attach(inputCarNum, getActivity());
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        mPopupKeyboard.getKeyboardEngine().update("", 0, false, NumberType.CIVIL);


        // 监听，接收车牌输入结果
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(final String number, final boolean isCompleted) {
                        // Any edit that leaves the plate incomplete drops the previously completed
                        // value, so deleting one character after completion empties str02.
                        if (!isCompleted) {
                            str02 = "";
                        }
                    }

                    @Override
                    public void onCompleted(final String number, final boolean isAutoCompleted) {
                        // 收起键盘
                        if (mPopupKeyboard.isShown()) {
                            mPopupKeyboard.dismiss(getActivity());
                        }
                        // str02 is set only when input completes. onChanged clears it while the
                        // input is partial, so an unfinished plate is never posted; "" is sent
                        // instead.
                        str02 = number;
                    }
                });
        mPopupKeyboard.getKeyboardEngine().setLocalProvinceName("湖北省");
        mPopupKeyboard.getController()
                .setDebugEnabled(false)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(btnCarTypeChange) {
                    @Override
                    public void onNumberTypeChanged(final boolean isNewEnergy) {
                        super.onNumberTypeChanged(isNewEnergy);
                        // Hides the system soft keyboard so it does not sit over the popup plate
                        // keyboard after a type switch.
                        KeyboardUtils.hideSoftInput(inputCarNum);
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

        // Resetting here means a recreated view starts with empty values instead of ones left over
        // from an earlier session.
        str01 = "";
        str02 = "";
        str03 = "";
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.LL_bottom:
                // Each branch closes the system keyboard and then the popup keyboard if it is
                // showing, so neither outlives the fragment.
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
                // The text fields are read only at this point; edits made after posting are not
                // seen.
                str01 = et01.getText().toString().trim();
                str03 = et02.getText().toString().trim();
                // An empty phone is allowed. A non-empty one must pass RegexUtils.isMobileSimple;
                // for example "12345" fails, which shows an error toast and returns with the panel
                // still open and nothing posted.
                if (!TextUtils.isEmpty(str03) && !RegexUtils.isMobileSimple(str03)){
                    StyleableToast.makeText(getActivity(), "请填写正确的手机号", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                // The posted values are trimmed text, plus the completed plate or "".
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER,str01,str02,str03));
                // Leaves the panel after posting; the listener receives the values through the
                // event, not through a result on the back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                // Posts empty strings for all three fields so the receiver gets an explicit empty
                // filter rather than no event at all.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_OUT_RECEIVER_SENT_FILTER,"","",""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning false leaves the touch unconsumed, so it continues through normal view
        // dispatch.
        return false;
    }
}
