/*
 * Removes every notification this app has posted, using the system NotificationManager.
 */
package com.azhon.basic.push;

import android.app.NotificationManager;
import android.content.Context;

public class NotifacationOperate {

    /**
     * 清空通知栏上所有通知
     */
    public static void cancelNotify(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
