// Stand-in for overscroll-decor OverScrollDecoratorHelper: no bounce effect; only the platform edge glow is turned off.
package me.everything.android.ui.overscroll;

import android.view.View;

public class OverScrollDecoratorHelper {
    public static void setUpOverScroll(View view) {
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
