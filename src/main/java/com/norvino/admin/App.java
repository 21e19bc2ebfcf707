package com.norvino.admin;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: its instance serves as the app-wide context.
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
    }
}
