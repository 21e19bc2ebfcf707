/*
 * Collects waybill, company name and plate number filters for the inbound access-card list, hands
 * them back through EventBus, then pops itself off the back stack. The plate is typed on a popup
 * plate keyboard whose listener keeps only completed input, and a bound button switches between
 * new-energy and ordinary plate types. Confirm posts the trimmed text fields and the stored plate,
 * cancel posts three empty strings, and tapping the bottom area closes without posting. The
 * keyboard is built, dismissed and the back stack popped with the activity saved in onAttach, so
 * these steps need the fragment attached.
 */
package com.norvino.admin.ui.stock_in.access_card;

import android.app.Activity;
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
import androidx.fragment.app.FragmentActivity;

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
 * 入库-看板卡Fragment 条件搜索
 *
 * @fileName StockInAccessControlFilterFragment
 */
public class StockInAccessControlFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

    /**
     * Fragment上下文
     */
    @Nullable
    private Activity mCtx;

    private ViewGroup rootView;

    private boolean isStart = false;

    /**
     * These two fields hold the values sent on the last confirm; they are only written when the OK
     * button is pressed.
     */
    @NonNull
    private String text01 = "";//运单输入框内容
    @NonNull
    private String text02 = "";//公司名称输入框内容
    /**
     * This is set in onCompleted and cleared in onChanged while the input is incomplete, so a
     * plate that was typed but never completed is not posted. The value is "" or the current
     * completed plate.
     */
    private String plateNumber = "";//车牌号

    EditText et01;//运单
    EditText et02;//公司名称
    private InputView inputCarNum;//车牌号
    TextView tvCancel;//取消
    TextView tvOk;//确定

    //车辆类型【新能源汽车、普通汽车】
    Button btnCarTypeChange;

    public static StockInAccessControlFilterFragment newInstance() {
        return new StockInAccessControlFilterFragment();
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Kept until onDetach; onClick casts it to FragmentActivity, so the host must be one.
        mCtx = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCtx = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating without a parent means the root's layout_ attributes are not applied against
        // the container.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_stock_out_access_control_filter, null, false);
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

    @Nullable
    private PopupKeyboard mPopupKeyboard;

    public void initView(@NonNull View rootView) {

        et01 = rootView.findViewById(R.id.et01);
        et02 = rootView.findViewById(R.id.et02);
        tvCancel = rootView.findViewById(R.id.siftings_quxiao);
        tvOk = rootView.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);


        // The bottom area acts as a close control: it shares this fragment's click listener and is
        // handled in onClick.
        rootView.findViewById(R.id.LL_bottom).setOnClickListener(this);


        btnCarTypeChange = rootView.findViewById(R.id.btn_car_num);
        btnCarTypeChange.setOnClickListener(this);
        inputCarNum = (InputView) rootView.findViewById(R.id.input_view);
        // The keyboard is built from the activity saved in onAttach, which always runs before
        // onCreateView.
        mPopupKeyboard = new PopupKeyboard(mCtx);
        mPopupKeyboard.attach(inputCarNum, getActivity());
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        mPopupKeyboard.getKeyboardEngine().update("", 0, false, NumberType.CIVIL);
        // Only completed input is kept. onChanged clears the plate while the input is incomplete.
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean completed) {
                if (!completed) {
                    plateNumber = "";
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutomatic) {
                // Finishing a plate closes the popup before the plate is stored for the next
                // confirm.
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(mCtx);
                }
                plateNumber = number;
            }
        });


        KeyboardInputController controller = mPopupKeyboard.getController();
        mPopupKeyboard.getKeyboardEngine().setLocalProvinceName("湖北省");

        // The proxy drives the plate-type button: each switch hides the system soft keyboard and
        // restyles the button as new-energy or ordinary.
        controller.setDebugEnabled(false)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(btnCarTypeChange) {
                    @Override
                    public void onNumberTypeChanged(boolean isNewEnergyNumber) {
                        super.onNumberTypeChanged(isNewEnergyNumber);
                        KeyboardUtils.hideSoftInput(inputCarNum);
                        if (isNewEnergyNumber) {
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


    }


    @Override
    public void onClick(@NonNull View view) {
        // Every branch hides the soft input of et01 and closes the plate keyboard if it is open,
        // then pops this fragment; only confirm and cancel post an event.
        switch (view.getId()) {
            case R.id.LL_bottom:
                KeyboardUtils.hideSoftInput(et01);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(mCtx);
                }
                ((FragmentActivity) mCtx).getSupportFragmentManager().popBackStack();
                break;
            case R.id.siftings_ok:
                KeyboardUtils.hideSoftInput(et01);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(mCtx);
                }
                // Example: a waybill of "  W001 ", an empty company and a completed plate give the
                // event data "W001", "" and that plate; an unfinished plate is sent as "".
                text01 = et01.getText().toString().trim();
                text02 = et02.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_ACCESS_CARD_FILTER, text01, text02, plateNumber));
                ((FragmentActivity) mCtx).getSupportFragmentManager().popBackStack();

                break;
            case R.id.siftings_quxiao:
                KeyboardUtils.hideSoftInput(et01);
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(mCtx);
                }
                // Empty strings for all three conditions make the list reload without filters.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_ACCESS_CARD_FILTER, "", "", ""));
                ((FragmentActivity) mCtx).getSupportFragmentManager().popBackStack();

                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the root view's normal touch handling
        // still runs.
        return false;
    }
}
