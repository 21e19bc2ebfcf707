// Stand-in for JPTabBar BadgeDismissListener.
package com.jpeng.jptabbar;

public interface BadgeDismissListener {
    void onDismiss(int position);
}
