// Stand-in for the parkingwang PopupKeyboard: a plate keyboard shown at the bottom of the activity when its InputView is tapped.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.engine.NumberType;
import com.parkingwang.keyboard.view.InputView;

import java.util.List;

public class PopupKeyboard {
    private final KeyboardEngine engine = new KeyboardEngine();
    private final KeyboardInputController controller = new KeyboardInputController(this);
    private final LinearLayout view;
    InputView input;

    public PopupKeyboard(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xFFD0D4DA);
    }

    public void attach(InputView inputView, final Activity activity) {
        input = inputView;
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShown()) return;
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                        new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
                refresh();
            }
        });
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    public void dismiss(Activity activity) {
        if (isShown()) ((ViewGroup) view.getParent()).removeView(view);
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    String number() {
        return input.getText().toString();
    }

    void refresh() {
        view.removeAllViews();
        List<String> keys = engine.update(number(), number().length(), false,
                controller.newEnergy ? NumberType.NEW_ENERGY : NumberType.CIVIL);
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % 10 == 0) {
                row = new LinearLayout(view.getContext());
                view.addView(row);
            }
            final String key = keys.get(i);
            Button b = new Button(view.getContext());
            b.setText(key);
            b.setMinWidth(0);
            b.setMinimumWidth(0);
            b.setPadding(0, 0, 0, 0);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.press(key);
                }
            });
            row.addView(b, new LinearLayout.LayoutParams(0, -2, 1));
        }
    }
}
