package com.norvino.admin.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 从服务器返回数据是否为空判断处理
 */
public class NullUtils {
    /**
     * 返回是否为空的判断
     *
     * @param tmpString 需要判断的字符串
     * @return 原字符串，为空或为 "null" 时返回 "-"
     */
    @NonNull
    public static String nullToHyphen(@NonNull String tmpString) {
        // The literal text "null" counts as empty too, so "" and "null" both become "-".
        if (TextUtils.isEmpty(tmpString) || tmpString.equals("null")) {
            tmpString = "-";
        }
        return tmpString;
    }
}
