package com.norvino.admin.utils;

import android.text.TextUtils;

import org.apache.commons.codec.binary.Base64;

import java.io.UnsupportedEncodingException;

public class JwtUtils {

    /**
     * 从 jwt 中解析 header 或 body
     *
     * @param base64Str 已经用 Base64 编码的格式
     * @param charset   解码字符集 默认 UTF-8
     * @return 从 jwt 中解析 header 或 body
     */
    public static String base64Decode(String base64Str, String charset) {
        // A null or empty charset falls back to UTF-8.
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }
        byte[] bs = Base64.decodeBase64(base64Str);
        try {
            return new String(bs, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only for an unsupported charset name, and gives an empty string rather than
        // null.
        return "";
    }
}
