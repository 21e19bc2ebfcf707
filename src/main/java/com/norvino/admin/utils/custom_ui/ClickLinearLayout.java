/*
 * A LinearLayout whose click setter takes its own one-method listener interface and adapts it to
 * the platform's View.OnClickListener.
 */
package com.norvino.admin.utils.custom_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ClickLinearLayout extends LinearLayout {

    public interface OnClickListener {
        void onClick(View v);
    }

    public ClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overloads rather than overrides the View setter, because the parameter type differs.
     * The listener must be non-null, since the wrapper calls it unchecked.
     */
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }
}
