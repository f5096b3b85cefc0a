/*
 * Square floating button that inflates its own layout, binds its icon view, and reads an icon
 * resource and a tint color from SQUARED_BUTTON attributes. A tint of 0 means no color filter.
 * Without attributes, or in the layout editor, both values default to 0.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

import ndrive.StyleableAttrs;

public final class WdwFloatingSquaredButton extends FrameLayout {
    @BindView(R.id.icon)
    public AppCompatImageView iconView;

    public final AppCompatImageView getIconView() {
        AppCompatImageView appCompatImageView = this.iconView;
        return appCompatImageView;
    }

    public final void setIcon(int iconRes) {
        getIconView().setImageResource(iconRes);
    }

    public final void setIconView(AppCompatImageView imageView) {
        this.iconView = imageView;
    }

    public final void setTint(int color) {
        // A tint of 0 removes any earlier color filter instead of setting a new one.
        if (color == 0) {
            getIconView().clearColorFilter();
        } else {
            getIconView().setColorFilter(color);
        }
    }

    public WdwFloatingSquaredButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        int icon;
        int tintICon;
        // Inflation and binding must come before setTint and setIcon below, because both read
        // iconView.
        LayoutInflater.from(context).inflate(R.layout.wdw_floating_squared_button, this);
        ButterKnife.bind(this, this);

        // Attributes are not read in the layout editor, so both values stay 0 there.
        if (attrs == null || isInEditMode()) {
            icon = 0;
            tintICon = 0;
        } else {
            TypedArray a =
                    context.obtainStyledAttributes(attrs, StyleableAttrs.SQUARED_BUTTON, 0, 0);

            // Index 2 holds the tint and index 1 the icon resource, with 0 as the fallback for
            // each.
            tintICon = a.getColor(2, 0);
            icon = a.getResourceId(1, 0);

            a.recycle();
        }

        setTint(tintICon);
        // With an icon of 0, setImageResource leaves the view without a drawable.
        setIcon(icon);
    }
}
