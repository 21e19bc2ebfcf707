/*
 * Lets the user type a licence plate number as a filter for quality inspection records, using a
 * popup plate keyboard attached to an InputView, and reports the choice over EventBus. initView
 * builds the keyboard and wires three clickable areas, and the input listener keeps carNum in step
 * with what is typed. Each click path hides the popup if it is showing, posts a MessageEvent of
 * the filter type and then pops this fragment off the activity's back stack. The receiver learns
 * the result only through that event.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 *
 * 功能： 质检管理类别
 */

public class QualityInspectionChooseFilterFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    private ViewGroup rootView;
    TextView tvCancel;
    TextView tvOk;
    Button btnCarTypeChange;
    private InputView inputCarNum;
    /**
     * Assigned in initView while onCreateView runs; the click and input callbacks that read it can
     * only fire after that call has returned.
     */
    @Nullable
    private PopupKeyboard mPopupKeyboard;
    /**
     * This starts empty and follows the input through onChanged and onCompleted. Pressing OK
     * therefore posts the text currently shown in the input.
     */
    private String carNum = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Takes no arguments, because the fragment's only input comes from the keyboard.
     */
    public static QualityInspectionChooseFilterFragment newInstance() {
        return new QualityInspectionChooseFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the container's layout params are
        // not applied here and the fragment machinery attaches the returned view.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_quality_inspection_choose, null, false);
        // The touch listener returns false, so touches are not consumed here and the view still
        // handles them normally.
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

    public void initView(@NonNull View rootView) {
        //左侧 取消
        tvCancel = rootView.findViewById(R.id.siftings_quxiao);
        //右侧 完成
        tvOk = rootView.findViewById(R.id.siftings_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // The bottom area closes the filter without sending a plate number; see the LL_bottom case
        // in onClick.
        rootView.findViewById(R.id.LL_bottom).setOnClickListener(this);

        //车牌类型变更
        btnCarTypeChange = rootView.findViewById(R.id.btn_car_num);
        btnCarTypeChange.setOnClickListener(this);

        //车牌键盘
        inputCarNum = rootView.findViewById(R.id.input_view);
        //使用PopupKeyboard封装类，创建弹出式软键盘
        mPopupKeyboard = new PopupKeyboard(getActivity());
        //创建一个软键盘
        mPopupKeyboard.attach(inputCarNum, getActivity());
        //设置显示OK键，默认隐藏
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        //设置其他状态，并设置初始车牌类型为标准车牌，普通车牌
        mPopupKeyboard.getKeyboardEngine().update("", 0, false, NumberType.CIVIL);
        //直接设置回调
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                carNum = number;
            }

            @Override
            public void onCompleted(String number, boolean isCompleted) {
                //隐藏软键盘
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                // The completed number is kept here, and partial input is kept in onChanged.
                carNum = number;
            }
        });
        //设置省份
        mPopupKeyboard.getKeyboardEngine().setLocalProvinceName("湖北省");
        // The proxy ties btnCarTypeChange to switching between ordinary and new energy plates; the
        // override below runs the base behaviour first and then restyles the button, so the label
        // and colours set here follow each switch.
        mPopupKeyboard.getController()
                .setDebugEnabled(false)//关闭DEBUG日志
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(btnCarTypeChange) {
                    @Override
                    public void onNumberTypeChanged(boolean newEnergy) {
                        super.onNumberTypeChanged(newEnergy);
                        // Hides the system soft keyboard for the input so it is not shown
                        // alongside the popup plate keyboard.
                        KeyboardUtils.hideSoftInput(inputCarNum);
                        if (newEnergy)
                        {
                            //绿色车牌
                            btnCarTypeChange.setText("新能源");
                            btnCarTypeChange.setTextColor(getResources().getColor(R.color.bg_text_new_energine));
                            btnCarTypeChange.setBackgroundColor(getResources().getColor(R.color.bg_new_energine));
                        } else {
                            //标准蓝牌
                            btnCarTypeChange.setText("普通车");
                            btnCarTypeChange.setTextColor(getResources().getColor(R.color.white));
                            btnCarTypeChange.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                });
    }

    @Override
    public void onClick(@NonNull View v) {
        // Every branch dismisses the popup before popBackStack, so the keyboard is not left
        // showing over the previous screen.
        switch (v.getId()) {
            case R.id.siftings_quxiao://取消
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                //点击取消，传送空文本
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_CHOOSE_FILTER, ""));
                //退出栈
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            // Posts carNum as it stands, which can be empty or a partial plate if the user never
            // completed the input.
            case R.id.siftings_ok:
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                //点击确定，并传送显示文本
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_CHOOSE_FILTER, carNum));
                //退出栈
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.LL_bottom:
            {
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(getActivity());
                }
                //点击底部区域，关闭筛选
                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_CHOOSE_FILTER_CLOSE));
                // Unlike cancel, this posts the separate CLOSE type with no text, so receivers can
                // tell closing the filter apart from clearing it.
                getActivity().getSupportFragmentManager().popBackStack();
            }
            break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
