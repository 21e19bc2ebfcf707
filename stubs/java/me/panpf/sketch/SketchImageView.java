// Stand-in for Sketch's SketchImageView: an ImageView that loads its picture through Glide and zooms with a pinch.
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SketchImageView extends ImageView {
    private ScaleGestureDetector zoom;

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** uri: a file path, file:// or http(s) address. */
    public void displayImage(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }

    /**
     * This does nothing here, while Sketch shows the download progress over the image when it is
     * on.
     */
    public void setShowDownloadProgressEnabled(boolean show) {
    }

    public void setZoomEnabled(boolean enabled) {
        zoom = !enabled ? null : new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Scales the whole view between 1x and 4x, without the panning that Sketch's
                // zoomer gives.
                float s = Math.max(1f, Math.min(4f, getScaleX() * d.getScaleFactor()));
                setScaleX(s);
                setScaleY(s);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return zoom != null ? zoom.onTouchEvent(event) : super.onTouchEvent(event);
    }
}
