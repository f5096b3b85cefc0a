package com.sysator.ui.navigation_drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.common.views.TintableImageView;

import ndrive.BaseViewHolder;

/**
 * Fields are assigned by NavigationDrawerItemAdapter$VH_ViewBinding and set back to null by its
 * unbind().
 */
class NavigationDrawerItemAdapter$VH extends BaseViewHolder {

    @BindView
    TextView extraInfo;

    @BindView
    TintableImageView icon;

    @BindView
    ImageView indicator;

    @BindView
    TextView text;

    public NavigationDrawerItemAdapter$VH(View itemView) {
        super(itemView);
    }
}
