// Stand-in for the parkingwang keyboard's input controller: applies key presses to the InputView and reports them.
package com.parkingwang.keyboard;

import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private final PopupKeyboard keyboard;
    boolean newEnergy;

    KeyboardInputController(PopupKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    public void addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * This stub ignores the argument, whereas the keyboard library uses it to turn its debug
     * logging on or off.
     */
    public KeyboardInputController setDebugEnabled(boolean debug) {
        return this;
    }

    /** The proxy's button switches between civil (7 characters) and new-energy (8) plates. */
    public KeyboardInputController bindLockTypeProxy(final ButtonProxyImpl proxy) {
        proxy.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newEnergy = !newEnergy;
                proxy.onNumberTypeChanged(newEnergy);
                String n = keyboard.number();
                if (n.length() > 7 && !newEnergy) keyboard.input.updateNumber(n.substring(0, 7));
                keyboard.refresh();
            }
        });
        return this;
    }

    void press(String key) {
        String n = keyboard.number();
        boolean ok = "确定".equals(key), delete = "删除".equals(key);
        if (!ok) {
            n = delete ? n.substring(0, Math.max(0, n.length() - 1)) : n + key;
            keyboard.input.updateNumber(n);
            keyboard.refresh();
        }
        boolean complete = n.length() == (newEnergy ? 8 : 7);
        for (OnInputChangedListener l : new ArrayList<>(listeners)) {
            if (!ok) l.onChanged(n, complete);
            if (ok || complete && !delete) l.onCompleted(n, !ok);
        }
    }

    public static class ButtonProxyImpl {
        final Button button;

        public ButtonProxyImpl(Button button) {
            this.button = button;
        }

        public void onNumberTypeChanged(boolean isNewEnergy) {
            button.setText(isNewEnergy ? "新能源" : "普通车");
        }
    }
}
