// Stand-in for FlikerProgressBar: a View that draws a download bar with its state and percentage.
package com.beiing.flikerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FlikerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** 0 to 100. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void reset() {
        setProgress(0);
    }

    public boolean isFinish() {
        return progress >= 100;
    }

    /**
     * Draws a still bar and label. The library's bar also runs a moving flicker highlight while
     * downloading, which this stub leaves out.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setColor(0xFFE3E6EA);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(isFinish() ? 0xFF4CAF50 : 0xFF5B9BE6);
        canvas.drawRect(0, 0, w * progress / 100, h, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(h * 0.5f);
        String text = isFinish() ? "下载完成" : progress > 0 ? "下载中 " + (int) progress + "%" : "下载";
        canvas.drawText(text, w / 2f, (h - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
