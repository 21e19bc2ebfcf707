// Stand-in for YCWebView's FileReaderView (in-app office document viewer): no document renderer is at hand, so it shows the file's name and size.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;

public class FileReaderView extends TextView {
    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void show(String path) {
        File file = new File(path);
        if (!file.isFile()) throw new IllegalArgumentException("文件不存在: " + path);
        setText(file.getName() + "\n" + (file.length() + 1023) / 1024 + " KB\n此文件无法在应用内预览");
    }

    public void stop() {
    }
}
