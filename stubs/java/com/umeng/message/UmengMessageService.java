// Stand-in for Umeng's UmengMessageService: the app's subclass gets custom messages in onMessage; deliver() hands it one as the SDK would.
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {
    public abstract void onMessage(Context context, Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Hands a push body to the app's service: the class given to PushAgent.setPushIntentServiceClass, else the
     * subclass the manifest declares. Returns false, delivering nothing, while push is disabled.
     */
    public static boolean deliver(Context context, String body) throws Exception {
        Context app = context.getApplicationContext();
        if (!PushAgent.prefs(app).getBoolean("enabled", true)) return false;
        Class<?> c = PushAgent.serviceClass;
        if (c == null) {
            for (ServiceInfo s : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<?> k = Class.forName(s.name);
                if (UmengMessageService.class.isAssignableFrom(k)) c = k;
            }
        }
        UmengMessageService service = (UmengMessageService) c.newInstance();
        service.attachBaseContext(app);
        service.onMessage(service, new Intent().putExtra("body", body));
        return true;
    }
}
