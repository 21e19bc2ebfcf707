// Stand-in for BadgeView's BadgeFactory.
package com.allenliu.badgeview;

import android.content.Context;

public class BadgeFactory {
    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
