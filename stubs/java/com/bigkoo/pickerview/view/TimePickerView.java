// Stand-in for Android-PickerView 4.x TimePickerView: a dialog with date spinners and hour/minute pickers; 确定 returns the Date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Dialog mDialog;
    private final LinearLayout mContainer;
    private final DatePicker mDate;
    private final NumberPicker mHour, mMinute;

    public TimePickerView(Context context, final OnTimeSelectListener listener, final OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar date, String title) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, "取消"), titleView = text(context, title), ok = text(context, "确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        mContainer.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        mDate = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        mHour = number(context, 23);
        mMinute = number(context, 59);
        // Only type[0], type[3] and type[4] are read, and the whole date row shows or hides as
        // one; the library's six flags each switch the year, month, day, hour, minute and second
        // wheels.
        mDate.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        mHour.setVisibility(type[3] ? View.VISIBLE : View.GONE);
        mMinute.setVisibility(type[4] ? View.VISIBLE : View.GONE);
        wheels.addView(mDate);
        wheels.addView(mHour);
        wheels.addView(mMinute);
        mContainer.addView(wheels);
        mDialog.setContentView(mContainer);
        setDate(date);
        if (changeListener != null) {
            mDate.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int month, int day) {
                    changeListener.onTimeSelectChanged(getTime());
                }
            });
            NumberPicker.OnValueChangeListener onValue = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    changeListener.onTimeSelectChanged(getTime());
                }
            };
            mHour.setOnValueChangedListener(onValue);
            mMinute.setOnValueChangedListener(onValue);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                listener.onTimeSelect(getTime(), v);
            }
        });
    }

    private static TextView text(Context context, String s) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static NumberPicker number(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        return picker;
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        // Seconds are always 0, as this stub has no seconds wheel, while the library can show and
        // return one.
        c.set(mDate.getYear(), mDate.getMonth(), mDate.getDayOfMonth(), mHour.getValue(), mMinute.getValue(), 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public void setDate(Calendar date) {
        mDate.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(date.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(date.get(Calendar.MINUTE));
    }

    public void show() {
        mDialog.show();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
