/*
 * View holder for the plain icon-and-text row, with a left icon, a title and a right icon that the
 * BindView annotations pair with row layout ids.
 */
package com.sysator.automotive.ui.details.items;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class AutomotiveIconAndStringAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.title_text)
    TextView title;

    @BindView(R.id.right_icon)
    ImageView rightIcon;

    public AutomotiveIconAndStringAdapterDelegate$VH(View view) {
        super(view);
    }
}
