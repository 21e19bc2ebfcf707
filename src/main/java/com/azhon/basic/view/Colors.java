/*
 * Shared palette of ARGB color ints; index 8 colors the loading spinner.
 */
package com.azhon.basic.view;

public interface Colors {

    int colors[] = {
            0xffd55400, 0xff2b3e51, 0xff00bd9c, 0xff227fbb, 0xff7f8c8d,
            0xffffcc5c, 0xffd55400, 0xff1aaf5d, 0xff0073dd
    };
}
