/*
 * Activity that receives push messages through its Umeng click-activity base class. onCreate fixes
 * portrait orientation and sets window flags for a layout behind the status bar before inflating
 * activity_mipush. When a message arrives, onMessage logs the raw body carried in the intent and
 * then closes the activity. onNewIntent keeps the newest intent so that later getIntent calls see
 * it.
 */
package com.azhon.basic.push;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.azhon.basic.R;
import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;

@SuppressLint("Registered")
public class MipushTestActivity extends UmengNotifyClickActivity {

    @NonNull
    private static String TAG = MipushTestActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreen(this);
        setContentView(R.layout.activity_mipush);

    }

    @Override
    public void onMessage(@NonNull Intent intent) {
        super.onMessage(intent);
        // The payload is read from the "body" extra and is only logged.
        String body = intent.getStringExtra("body");
        Log.i(TAG, body);
        Gson gson = new Gson();
        // Closes the activity right after the message is logged.
        finish();
    }

    /**
     * 手动全屏
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void fullScreen(@NonNull Activity activity) {
        // Below KITKAT the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // Lets content extend under the status bar while keeping insets stable as system
                // bars show or hide.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor only takes effect with this flag. A transparent colour lets
                // the content drawn behind the bar show through.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // KITKAT has no setStatusBarColor, so the translucent-status flag is OR-ed into
                // the flags already set, leaving them intact.
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags = attributes.flags | flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the intent that first started the activity.
        setIntent(intent);
    }
}
