/*
 * Reports the active network's type through one shared instance, using the system connectivity
 * service.
 */
package com.norvino.admin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static final NetworkUtils DEFAULT = new NetworkUtils();

    public static NetworkUtils getDefault() {
        return DEFAULT;
    }

    /**
     * The active network's type (ConnectivityManager.TYPE_*), or -1 when there is none.
     */
    public int getNetWorkStates(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, or a network that is not connected all end in -1,
        // so callers need only compare with -1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
