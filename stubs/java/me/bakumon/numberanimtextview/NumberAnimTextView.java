// Stand-in for NumberAnimTextView: a TextView that shows the final number (no counting animation).
package me.bakumon.numberanimtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NumberAnimTextView extends TextView {
    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberString(String from, String to) {
        setText(to);
    }

    public void setDuration(long duration) {
    }
}
