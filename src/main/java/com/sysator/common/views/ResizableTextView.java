package com.sysator.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that shrinks its text size (down to half the size it was given) until the text
 * fits the view's width.
 */
public class ResizableTextView extends AppCompatTextView {
    private float baseTextSize;

    public ResizableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        baseTextSize = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || getText() == null) {
            return;
        }
        float size = baseTextSize;
        getPaint().setTextSize(size);
        while (size > baseTextSize / 2 && getPaint().measureText(getText().toString()) > available) {
            size -= 1f;
            getPaint().setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
