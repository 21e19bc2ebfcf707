/*
 * Maps a file to an integer type code from the end of its name, using case-sensitive suffix checks
 * tried in a fixed order.
 */
package com.norvino.admin.utils;

import java.io.File;

public class FileFormatUtils {
    public static int getFileType(File file) {
        int type = 0;
        String fileName = file.getName();
        // Suffixes are matched without the dot, and an unmatched name falls to 0, the same code as
        // txt, so "PHOTO.JPG" also gives 0.
        if (fileName.endsWith("txt")) {
            type = 0;
        } else if (fileName.endsWith("jpeg")) {
            type = 1;
        } else if (fileName.endsWith("jpg")) {
            type = 2;
        } else if (fileName.endsWith("gif")) {
            type = 3;
        } else if (fileName.endsWith("png")) {
            type = 4;
        } else if (fileName.endsWith("pdf")) {
            type = 5;
        } else if (fileName.endsWith("xls")) {
            type = 6;
        } else if (fileName.endsWith("xlsx")) {
            type = 7;
        } else if (fileName.endsWith("doc")) {
            type = 8;
        } else if (fileName.endsWith("docx")) {
            type = 9;
        } else if (fileName.endsWith("ppt")) {
            type = 10;
        } else if (fileName.endsWith("pptx")) {
            type = 11;
        } else {
            type = 0;
        }
        return type;
    }
}
