/*
 * Reads a text file bundled in the app's assets into one string: getStrFromAssetsFiles opens the
 * asset and hands its stream to getString, which decodes it as UTF-8 line by line.
 */
package com.norvino.admin.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * 描述：  Assets处理类
 */
public class AssetsUtils {

    /**
     * 获取Assets文件包内容
     *
     * @param context 上下文
     * @param fileName 文件名称
     */
    public static String getStrFromAssetsFiles(Context context,String fileName) {
        String Result = null;
        // Try-with-resources closes the asset stream even when reading fails, because getString
        // closes nothing itself.
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            Result = AssetsUtils.getString(inputStream);
        } catch (IOException e) {
            // A missing asset or a read error is only logged, so the caller gets null back.
            e.printStackTrace();
        }
        return Result;
    }

    /**
     * 获取Assets文件包内容
     *
     * @param inputStream 文件流
     */
    public static String getString(InputStream inputStream){
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer(1000);
        String line;
        try {
            // Each line gets a "\n" appended, so "a\r\nb" comes back as "a\nb\n", and an empty
            // stream yields "".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
