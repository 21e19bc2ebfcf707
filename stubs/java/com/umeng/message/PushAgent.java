// Stand-in for Umeng's PushAgent: reaches no push service; keeps a device token made on the device and the aliases bound, and answers through the callbacks.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    static Class<? extends UmengMessageService> serviceClass;
    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = prefs(context);
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    /** The token is made once per install and kept; like the SDK's, the answer comes later, not within the call. */
    public void register(final IUmengRegisterCallback callback) {
        String t = prefs.getString("device_token", null);
        if (t == null) {
            t = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", t).apply();
        }
        final String token = t;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> c) {
        serviceClass = c;
    }

    public void enable(IUmengCallback callback) {
        prefs.edit().putBoolean("enabled", true).apply();
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        prefs.edit().putBoolean("enabled", false).apply();
        callback.onSuccess();
    }

    /** Binds this device to one alias per type (a new one replaces the old), as the push service keeps it. */
    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        prefs.edit().putString("alias:" + type, alias).apply();
        callback.onMessage(true, "alias added");
    }

    /** Unbinds the alias of that type if it is the one bound; deleting one not bound also succeeds. */
    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        if (alias != null && alias.equals(alias(prefs, type))) prefs.edit().remove("alias:" + type).apply();
        callback.onMessage(true, "alias deleted");
    }

    /** For the host: the alias of that type this device is bound to on the push service, or null. */
    public static String alias(Context context, String type) {
        return alias(prefs(context), type);
    }

    private static String alias(SharedPreferences p, String type) {
        return p.getString("alias:" + type, null);
    }
}
