package com.norvino.admin;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * The application: its instance serves as the app-wide context. It starts the libraries that need one and
 * keeps the push service's device token, which login and logout send to the server.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        Aria.init(this);
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SPUtils.getInstance().put("device_token", deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }
}
