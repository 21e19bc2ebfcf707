// Stand-in for AndPermission's Setting: opens the app's system settings screen and calls back on return.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class Setting {
    public interface Action {
        void onAction();
    }

    private final Activity activity;
    private Action comeback;

    Setting(Activity activity) {
        this.activity = activity;
    }

    public Setting onComeback(Action comeback) {
        this.comeback = comeback;
        return this;
    }

    public void start() {
        // Always opens the platform's app-details screen; AndPermission opens a phone maker's own
        // permission screen on some phones.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
        AndPermission.onNextResume(activity, new Runnable() {
            @Override
            public void run() {
                if (comeback != null) comeback.onAction();
            }
        });
    }
}
