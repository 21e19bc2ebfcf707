/*
 * Turns Umeng push delivery on or off through PushAgent. Both methods return the shared isOpen
 * flag as it stands when they return. The callback assignments change that flag only when the SDK
 * invokes them.
 */
package com.azhon.basic.push;

import android.content.Context;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

public class PushSwitch {
    /**
     * Holds the outcome of the most recent callback from either method: true on success, false on
     * failure.
     */
    private static boolean isOpen;

    //开启推送
    public static boolean openPush(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.enable( new IUmengCallback() {
            @Override
            public void onSuccess() {
                isOpen=true;

            }
            @Override
            public void onFailure(String s, String s1) {
                isOpen=false;
            }
        });

        // Returns the value from before this call unless the callback has already run.
        return isOpen;
    }

    //关闭推送
    public static boolean closePush(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.disable( new IUmengCallback() {
            @Override
            public void onSuccess() {
                isOpen=true;

            }
            @Override
            public void onFailure(String s, String s1) {
                isOpen=false;
            }
        });
        return isOpen;
    }
}
