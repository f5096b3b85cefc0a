package com.sysator.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view tinted by a colour state list: the colour for its current state (selected,
 * pressed...) is applied with the given blend mode whenever that state changes.
 */
public class TintableImageView extends AppCompatImageView {
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;

    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTintList(ColorStateList tint, PorterDuff.Mode mode) {
        this.tint = tint;
        this.tintMode = mode;
        applyTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        applyTint();
    }

    private void applyTint() {
        if (tint == null) {
            clearColorFilter();
        } else {
            setColorFilter(tint.getColorForState(getDrawableState(), tint.getDefaultColor()), tintMode);
        }
    }
}
