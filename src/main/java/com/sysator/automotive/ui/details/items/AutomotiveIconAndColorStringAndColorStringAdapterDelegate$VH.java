/*
 * Holds the icon, title and second title views of one list row. Its bound fields are filled by the
 * matching _ViewBinding class from the row's root view.
 */
package com.sysator.automotive.ui.details.items;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.title_text) TextView title;
    @BindView(R.id.second_title_text) TextView secondTitle;

    /**
     * The row's root view goes to BaseViewHolder, and the three fields start out null until the
     * binding fills them.
     */
    public AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH(final View root) {
        super(root);
    }
}
