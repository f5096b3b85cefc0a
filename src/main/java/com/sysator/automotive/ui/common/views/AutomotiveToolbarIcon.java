/*
 * Icon view wrapping one bound ImageView; it sets the image and an optional color tint from XML
 * attributes or from the setters.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseCustomView;
import ndrive.Styleables;

public class AutomotiveToolbarIcon extends BaseCustomView {
    @BindView(R.id.icon) ImageView icon;

    public AutomotiveToolbarIcon(Context context, AttributeSet attrs) {
        super(context, attrs);

		// Without attributes the image and tint keep what the layout gives them.
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, Styleables.TOOLBAR_ICON, 0, 0);

			int iconResId = a.getResourceId(0, 0);
			int iconTint = a.getColor(1, 0);

			setIcon(iconResId);
			setIconTint(iconTint);
			a.recycle();
		}
    }

    //region ==== Public properties

	public void setIcon(int iconResId) {
		icon.setImageResource(iconResId);
	}

	public void setIconTint(int iconTint) {
		// A tint of 0, which getColor returns when the attribute is missing, removes the color
		// filter instead of applying a transparent tint.
		if (iconTint == 0) {
			icon.clearColorFilter();
		} else {
			icon.setColorFilter(iconTint);
		}
	}

    //endregion


    @Override
    public int getLayout() {
        return R.layout.automotive_toolbar_icon;
    }
}
