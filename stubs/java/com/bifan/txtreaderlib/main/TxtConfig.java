// Stand-in for HwTxtReader's settings store.
package com.bifan.txtreaderlib.main;

import android.content.Context;

public class TxtConfig {
    public static void saveIsOnVerticalPageMode(Context context, boolean vertical) {
        context.getSharedPreferences("TxtConfig", Context.MODE_PRIVATE).edit().putBoolean("vertical_page_mode", vertical).apply();
    }
}
