/*
 * Shows a two-button modal dialog from the dialog_auth layout in the CustomDialog style, with
 * title and content set in a font loaded from assets. onCreate inflates the layout, finds the
 * views and then wires the buttons, in that order. Each button calls the matching
 * OnClickBottomListener method, if one is set, and then dismisses the dialog.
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

public class AuthDialog extends Dialog {

    public OnClickBottomListener onClickBottomListener;
    /**
     * Kept to reach the assets for the typeface in initView.
     */
    private Context mContext;
    private TextView mTvTitle, mTvContent;
    private Button mBtnAgree, mBtnCancel;

    public AuthDialog(Context context) {
        // The constructor only stores the context; views do not exist until onCreate runs on first
        // show.
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth);
        // Touches outside the dialog do not close it; the back key is still handled by Dialog's
        // default cancel behaviour.
        setCanceledOnTouchOutside(false);
        // initView must run after setContentView so findViewById finds the layout's views.
        // initEvent must run after initView so the buttons are not null.
        initView();
        initEvent();
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);

        // The same asset font is applied to both text views; it is loaded again on each onCreate.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OPPOSans-R.ttf");

        mTvTitle.setTypeface(typeface);
        mTvContent.setTypeface(typeface);

        mBtnAgree = findViewById(R.id.btn_agree);
        mBtnCancel = findViewById(R.id.btn_cancle);
    }

    private void initEvent() {
        mBtnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so it may be set before or after show;
                // with none set the button only dismisses.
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
     * Replaces any earlier listener and returns this so the call can be chained with show.
     */
    public AuthDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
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
