/*
 * Holds the four views of one navigation drawer row (icon, title text, selection indicator and
 * extra-info text), which the matching ViewBinding fills from the row view and
 * NavigationDrawerItemDelegate writes to on each bind.
 */
package com.sysator.ui.navigation_drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import com.sysator.common.views.TintableImageView;

import ndrive.BaseViewHolder;

class NavigationDrawerItemAdapter$VH extends BaseViewHolder {

    @BindView(R.id.extra_info)
    TextView extraInfo;

    @BindView(R.id.image_view_icon)
    TintableImageView icon;

    @BindView(R.id.image_view_indicator)
    ImageView indicator;

    @BindView(R.id.text_view)
    TextView text;

    public NavigationDrawerItemAdapter$VH(View itemView) {
        super(itemView);
    }
}
