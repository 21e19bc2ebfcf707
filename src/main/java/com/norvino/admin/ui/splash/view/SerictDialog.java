/*
 * Shows a two-button modal dialog from the dialog_secret layout whose content text is read from
 * the asset secret.txt. onCreate inflates the layout, finds the views, fills the content and then
 * wires the buttons. Each button calls the matching OnClickBottomListener method, if one is set,
 * and then dismisses the dialog. initAssets opens and closes the asset stream, and getString turns
 * it into text line by line.
 */
package com.norvino.admin.ui.splash.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvino.admin.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class SerictDialog extends Dialog {

    public OnClickBottomListener onClickBottomListener;
    private Context mContext;
    private TextView mTvTitle, mTvContent;
    private Button mBtnAgree, mBtnCancel;

    public SerictDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_secret);
        // Touches outside do not close the dialog; the back key still cancels it by Dialog's
        // default.
        setCanceledOnTouchOutside(false);
        initView();
        // Must follow initView, because setViewValue writes into mTvContent, which initView looks
        // up.
        setViewValue();
        initEvent();
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");

        mTvTitle.setTypeface(typeface);
        mTvContent.setTypeface(typeface);

        mBtnAgree = findViewById(R.id.btn_agree);
        mBtnCancel = findViewById(R.id.btn_cancle);
    }

    private void setViewValue(){
        // initAssets returns null when the asset cannot be opened; that value is passed to setText
        // as it is.
        String readStr = initAssets("secret.txt");
        mTvContent.setText(readStr);
    }

    private void initEvent() {
        mBtnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set after the dialog is shown;
                // without one the button only dismisses.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
                dismiss();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener and returns this for chaining.
     */
    public SerictDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * try-with-resources closes the stream even if getString throws. An IOException from opening
     * or closing is printed and turns into a null result.
     */
    public String initAssets(String fileName) {
        try {
            try (InputStream inputStream = mContext.getAssets().open(fileName)) {
                return getString(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the stream as UTF-8 and rebuilds it with a "\n" after every line, since readLine
     * strips \n, \r and \r\n. For example, "a\r\nb" becomes "a\nb\n", and an empty stream gives
     * "". The stream is not closed here; initAssets closes it.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            // A read error stops the loop; the error is printed and the lines read so far are
            // still returned.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
