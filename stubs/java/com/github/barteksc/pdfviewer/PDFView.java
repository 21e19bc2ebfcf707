// Stand-in for AndroidPdfViewer's PDFView: no PDF renderer runs here (the platform PdfRenderer needs native code), so it
// reads the document, counts its pages and shows a numbered white sheet for each in a scrolling column.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public class Configurator {
        private final Uri uri;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private int spacing;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            // Ignored here, as are enableAnnotationRendering and enableAntialiasing; the library
            // applies each of them.
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotations) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        /** Gap between pages, in dp. */
        public Configurator spacing(int dp) {
            spacing = dp;
            return this;
        }

        public void load() {
            pages.removeAllViews();
            // The whole stream is read on the calling thread and onLoad fires before load returns;
            // the library decodes in a background task and reports later.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                String pdf = bytes.toString("ISO-8859-1");
                if (!pdf.startsWith("%PDF")) throw new IOException("not a PDF document");
                Matcher page = Pattern.compile("/Type\\s*/Page(?!s)").matcher(pdf);
                int count = 0;
                while (page.find()) {
                    TextView sheet = new TextView(getContext());
                    sheet.setText("第 " + ++count + " 页");
                    sheet.setGravity(Gravity.CENTER);
                    sheet.setBackgroundColor(Color.WHITE);
                    // Every sheet gets an A4 ratio whatever the document says, e.g. 1080 px wide
                    // gives 1080 * 297 / 210 = 1527 px tall; the library sizes each page from the
                    // document.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, getResources().getDisplayMetrics().widthPixels * 297 / 210);
                    lp.bottomMargin = (int) (spacing * getResources().getDisplayMetrics().density);
                    pages.addView(sheet, lp);
                }
                if (onLoad != null) onLoad.loadComplete(count);
            } catch (Throwable t) {
                if (onError != null) onError.onError(t);
            }
        }
    }
}
