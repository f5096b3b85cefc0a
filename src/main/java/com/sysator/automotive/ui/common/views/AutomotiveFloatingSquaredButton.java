/*
 * Square floating button that inflates an icon layout into itself, then takes its icon and tint
 * from XML or from the setters.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

import ndrive.Styleables;

public class AutomotiveFloatingSquaredButton extends FrameLayout {

    @BindView(R.id.icon)
    AppCompatImageView iconView;

    public AutomotiveFloatingSquaredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.automotive_floating_squared_button, this);
        ButterKnife.bind(this, this);
        // Both values start at 0, so with no attributes, or in the layout editor, the tint is
        // cleared and icon 0 is passed on.
        int tint = 0;
        int icon = 0;
        if (attrs != null && !isInEditMode()) {
            TypedArray arr = context.obtainStyledAttributes(attrs, Styleables.automotiveFloatingSquaredButton, 0, 0);
            tint = arr.getColor(1, 0);
            icon = arr.getResourceId(0, 0);
            arr.recycle();
        }
        setTint(tint);
        setIcon(icon);
    }

    public void setIcon(int res) {
        iconView.setImageResource(res);
    }

    public void setTint(int color) {
        // A colour of 0 means no tint, so fully transparent black can never be applied as a
        // filter.
        if (color == 0) {
            iconView.clearColorFilter();
        } else {
            iconView.setColorFilter(color);
        }
    }
}
