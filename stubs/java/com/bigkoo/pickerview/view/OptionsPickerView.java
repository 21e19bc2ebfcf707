// Stand-in for Android-PickerView 4.x OptionsPickerView: a list dialog of the first-level items; a tap returns its index.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<?> mItems;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<?> options1, List<?> options2, List<?> options3) {
        // Only the first level is kept, so options2 and options3 are ignored, whereas the library
        // shows linked second and third wheels.
        mItems = options1;
    }

    public void show() {
        String[] labels = new String[mItems.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(mItems.get(i));
        new AlertDialog.Builder(mContext).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListener.onOptionsSelect(which, 0, 0, null);
            }
        }).show();
    }
}
