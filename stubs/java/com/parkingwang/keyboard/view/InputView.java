// Stand-in for the parkingwang plate InputView: shows the plate number typed on the PopupKeyboard.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class InputView extends TextView {
    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setHint("点击输入车牌号");
    }

    public void updateNumber(String number) {
        setText(number);
    }
}
