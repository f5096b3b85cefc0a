/*
 * Indeterminate progress spinner whose tint comes from the first attribute of its styleable set,
 * falling back to the theme's primary colour. setTint can recolour it later by putting a colour
 * filter on the indeterminate drawable.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.kartatech.karta.gps.fr.R;

import ndrive.Styleables;
import ndrive.ThemeUtils;

/**
 * You can set color for spinner in two possible way
 * - as styleable attribute in xml
 * - by calling setTint(int color);
 */
public class NSpinner extends ProgressBar {


    public NSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        setIndeterminate(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SPINNER_ATTRS, 0, 0);

        // In the layout editor the colour lookup and tint are skipped, so the drawable keeps its
        // own colours.
        if (!isInEditMode()) {
            int defaultColor = ThemeUtils.resolveColor(getContext(), R.attr.primary_color);
            int color = typedArray.getColor(0, defaultColor);
            typedArray.recycle();
            setTint(color);
        }
    }


    public void setTint(int color) {
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the given one.
        getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

}
