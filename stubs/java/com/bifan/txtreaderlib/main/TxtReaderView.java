// Stand-in for HwTxtReader's TxtReaderView: a scrolling TextView that loads a txt file and reports the reading position.
package com.bifan.txtreaderlib.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.bifan.txtreaderlib.bean.TxtMsg;
import com.bifan.txtreaderlib.interfaces.ILoadListener;
import com.bifan.txtreaderlib.interfaces.IPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class TxtReaderView extends TextView {
    private IPageChangeListener pageListener;

    public TxtReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(new ScrollingMovementMethod());
    }

    /** Reads the file off the main thread (UTF-16 when it starts with a byte order mark, else UTF-8); onFail is called on that thread. */
    public void loadTxtFile(final String path, final ILoadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onMessage("reading " + path);
                    InputStream in = new FileInputStream(path);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                    in.close();
                    byte[] b = bytes.toByteArray();
                    boolean bom16 = b.length > 1 && ((b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF || (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE);
                    final String text = new String(b, bom16 ? "UTF-16" : "UTF-8");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            setText(text);
                            scrollTo(0, 0);
                            listener.onSuccess();
                        }
                    });
                } catch (Exception e) {
                    listener.onFail(new TxtMsg(e.toString()));
                }
            }
        }).start();
    }

    /** In pixels. */
    public void setTextSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setStyle(int backgroundColor, int textColor) {
        setBackgroundColor(backgroundColor);
        setTextColor(textColor);
    }

    /** Pages scroll; there is no page-turn animation to choose. */
    public void setPageSwitchByTranslate() {
    }

    public void setPageChangeListener(IPageChangeListener listener) {
        pageListener = listener;
    }

    /** The reading position is not kept between openings. */
    public void saveCurrentProgress() {
    }

    public ReaderContext getTxtReaderContext() {
        return new ReaderContext();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (pageListener == null || getLayout() == null) return;
        int range = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight();
        pageListener.onCurrentPage(range <= 0 ? 1f : Math.min(1f, (float) t / range));
    }

    /** The reader's page data: the page shown is the scroll offset in screen heights. */
    public class ReaderContext {
        public ReaderContext getPageData() {
            return this;
        }

        public ReaderContext MidPage() {
            return this;
        }

        public int CurrentIndex() {
            return getScrollY() / Math.max(1, getHeight());
        }
    }
}
