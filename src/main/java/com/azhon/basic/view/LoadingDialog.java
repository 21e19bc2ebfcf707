/*
 * Centered 120dp square dialog showing a double-bounce spinner and an optional message, inflated
 * through data binding. The constructor builds everything, so the dialog can be shown as soon as
 * it is created, and setLoadingMsg then changes the text.
 */
package com.azhon.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.azhon.basic.R;
import com.azhon.basic.databinding.DialogLoadingBinding;
import com.azhon.basic.utils.DensityUtil;
import com.github.ybq.android.spinkit.style.DoubleBounce;

/**
 * Description:    加载loading
 */
public class LoadingDialog extends Dialog {

    private DialogLoadingBinding binding;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialog);
        // Touching outside does not dismiss it; the back key is not blocked here.
        setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_loading, null, false);
        setContentView(binding.getRoot());

        DoubleBounce doubleBounce = new DoubleBounce();
        doubleBounce.setBounds(0, 0, 100, 100);
        doubleBounce.setColor(Colors.colors[8]);
        binding.progressbar.setIndeterminateDrawable(doubleBounce);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are converted from dp, so the dialog keeps the same physical size on
        // screens of any density.
        params.width = DensityUtil.dip2px(context, 120);
        params.height = DensityUtil.dip2px(context, 120);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void setLoadingMsg(String msg){
        // Null or empty text is ignored and the current message stays.
        if (TextUtils.isEmpty(msg)) return;
        binding.tvMsg.setText(msg);
    }
}
