// Stand-in for AndPermission's runtime request: asks through ActivityCompat and reports the result when the activity resumes.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private final Activity activity;
    private String[] permissions = {};
    private Action<List<String>> granted, denied;

    PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public Setting setting() {
        return new Setting(activity);
    }

    public void start() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            report();
            return;
        }
        // Asks on the caller's own activity, whose onRequestPermissionsResult then gets the
        // answer; AndPermission asks from an activity of its own.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0x7A57);
        AndPermission.onNextResume(activity, new Runnable() {
            @Override
            public void run() {
                report();
            }
        });
    }

    private List<String> missing() {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) list.add(p);
        }
        return list;
    }

    private void report() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            if (granted != null) granted.onAction(Arrays.asList(permissions));
        } else if (denied != null) {
            denied.onAction(missing);
        }
    }
}
