// Stand-in for hjq TitleBar: left "返回" (unless app:backButton="false"), the android:title in the middle, android:text on the right; taps go to OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private final TextView mLeft, mTitle;
    private OnTitleBarListener mListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int backButton = context.getResources().getIdentifier("backButton", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.title, backButton});
        // The left button is the text 返回 in this stub, whereas TitleBar shows a back-arrow icon
        // there.
        mLeft = add("返回", Gravity.START | Gravity.CENTER_VERTICAL);
        mLeft.setVisibility(a.getBoolean(2, true) ? VISIBLE : GONE);
        mTitle = add(a.getText(1), Gravity.CENTER);
        add(a.getText(0), Gravity.END | Gravity.CENTER_VERTICAL);
        a.recycle();
        mTitle.setTextSize(17);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    private TextView add(CharSequence text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) return;
        if (v == mLeft) mListener.onLeftClick(v);
        else if (v == mTitle) mListener.onTitleClick(v);
        else mListener.onRightClick(v);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }
}
