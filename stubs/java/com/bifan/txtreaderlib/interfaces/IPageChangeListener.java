// Stand-in for HwTxtReader's reading-position listener.
package com.bifan.txtreaderlib.interfaces;

public interface IPageChangeListener {
    void onCurrentPage(float progress);
}
