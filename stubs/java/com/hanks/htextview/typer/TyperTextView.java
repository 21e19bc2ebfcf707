// Stand-in for HTextView's TyperTextView: a plain TextView (no typing animation).
package com.hanks.htextview.typer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TyperTextView extends TextView {
    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
