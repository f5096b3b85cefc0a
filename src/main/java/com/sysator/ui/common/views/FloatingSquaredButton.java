/*
 * Inflates a layout holding one icon image into this frame, binds that image to iconView, then
 * reads a tint color and an icon resource from the XML attributes and applies them. A tint of 0
 * means no color filter, so the icon keeps its own colors.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

import ndrive.Styleables;

/**
 * Simple floating squared button with tintable image
 */
public class FloatingSquaredButton extends FrameLayout {

    @BindView(R.id.icon)
    AppCompatImageView iconView;

    public FloatingSquaredButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.floating_squared_button, this, true);

        // Binding must come after inflation so that the icon view exists inside this frame.
        ButterKnife.bind(this, this);

        int tint = 0;
        int iconDrawableId = 0;
        // In the layout editor, or without attributes, both values stay 0, so the color filter is
        // cleared and the icon is set from resource id 0.
        if (attrs != null && !isInEditMode()) {
            final TypedArray ta =
                context.obtainStyledAttributes(attrs, Styleables.FLOATING_SQUARED_BUTTON, 0, 0);
            tint = ta.getColor(2, 0);
            iconDrawableId =
                ta.getResourceId(1, 0);
            ta.recycle();
        }

        setTint(tint);
        setIcon(iconDrawableId);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setIcon(final int icon) {
        iconView.setImageResource(icon);
    }

    public void setTint(final int color) {
        if (color == 0) {
            iconView.clearColorFilter();
        } else {
            iconView.setColorFilter(color);
        }
    }
}
