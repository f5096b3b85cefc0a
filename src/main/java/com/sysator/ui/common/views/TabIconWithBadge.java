/*
 * Tab icon built from the icon_tab layout, made of a tintable base icon plus a warning badge; both
 * views are filled in by TabIconWithBadge_ViewBinding.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.TintableImageView;

import ndrive.BaseCustomView;

public class TabIconWithBadge extends BaseCustomView {

    @BindView(R.id.base_icon) TintableImageView baseIcon;
    @BindView(R.id.warning_icon) protected ImageView warningIcon;

    public TabIconWithBadge(Context context) {
        super(context);
        initAttributes(null, 0, 0);
    }

    public void setColors(ColorStateList colorStateList) {
        // SRC_IN keeps the icon's shape and paints it in the list's color for the current state.
        baseIcon.setTintList(colorStateList, PorterDuff.Mode.SRC_IN);
    }

    public void setIcon(int iconResId) {
        baseIcon.setImageResource(iconResId);
    }

    public void setWarning(boolean visible) {
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift when
        // the badge toggles.
        warningIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.icon_tab;
    }
}
