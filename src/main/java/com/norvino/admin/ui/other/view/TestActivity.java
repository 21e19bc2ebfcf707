/*
 * A test screen that attaches the parkingwang pop-up keyboard to an InputView. A button mirrors
 * the keyboard's lock-type state: its text turns green while number type is on and black
 * otherwise. The screen also shows what ProvincesCitiesCountiesUtils returns for its given input.
 */
package com.norvino.admin.ui.other.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.norvino.admin.R;
import com.norvino.admin.utils.ProvincesCitiesCountiesUtils;

public class TestActivity extends Activity {

    private Button lockTypeButton;
    private InputView mInputView;
    private PopupKeyboard mPopupKeyboard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        lockTypeButton = findViewById(R.id.btn_car_num);
        mInputView = findViewById(R.id.input_view);

        // InputView绑定到键盘辅助工具类中
        mPopupKeyboard = new PopupKeyboard(this);
        // Binds the keyboard to the input view, with this activity as host, so focusing the view
        // shows the pop-up.
        mPopupKeyboard.attach(mInputView, this);
        // Debug mode is enabled on the controller. The lock-type proxy links the button to the
        // keyboard's number-type toggle.
        mPopupKeyboard.getController().setDebugEnabled(true)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(lockTypeButton) {
                    @Override
                    public void onNumberTypeChanged(boolean numberType) {
                        // The superclass call keeps the library's default button handling before
                        // the text color is changed.
                        super.onNumberTypeChanged(numberType);
                        if (numberType) {
                            lockTypeButton.setTextColor(getResources().getColor(android.R.color.holo_green_light));
                        } else {
                            lockTypeButton.setTextColor(getResources().getColor(android.R.color.black));
                        }
                    }
                });
        TextView tv = findViewById(R.id.tv);
        tv.setText(ProvincesCitiesCountiesUtils.convertProvincesCitiesCounties(""));
    }
}
