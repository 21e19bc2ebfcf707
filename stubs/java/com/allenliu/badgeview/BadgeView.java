// Stand-in for BadgeView (com.allenliu.badgeview): a small coloured dot laid over the corner of the view it is bound to.
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BadgeView extends View {
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mGravity, mSpaceX, mSpaceY;

    public BadgeView(Context context) {
        super(context);
        mBackground.setColor(Color.RED);
        setBackground(mBackground);
    }

    public BadgeView setBadgeBackground(int color) {
        mBackground.setColor(color);
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public BadgeView setShape(int shape) {
        mBackground.setShape(shape == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        return this;
    }

    public BadgeView setSpace(int x, int y) {
        mSpaceX = x;
        mSpaceY = y;
        return this;
    }

    public BadgeView bind(View target) {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout box = new FrameLayout(getContext());
        box.addView(target, new FrameLayout.LayoutParams(params.width, params.height));
        // a target of fixed size keeps it; its box grows to hold the dot and its space
        params.width = params.width > 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width;
        params.height = params.height > 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
        int size = (int) (8 * density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, mGravity);
        lp.setMargins((int) (mSpaceX * density), (int) (mSpaceY * density), (int) (mSpaceX * density), (int) (mSpaceY * density));
        box.addView(this, lp);
        parent.addView(box, index, params);
        return this;
    }
}
