/*
 * View holder for a row that shows an icon and two lines of text. The matching _ViewBinding class
 * fills its three view fields by looking up each id in the row view.
 */
package com.sysator.ui.details.items;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class IconAndColorStringAndColorStringAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(com.mopub.mobileads.R.id.title_text)
    TextView title;

    @BindView(com.kartatech.karta.gps.fr.R.id.second_title_text)
    TextView secondTitle;

    public IconAndColorStringAndColorStringAdapterDelegate$VH(final View itemView) {
        super(itemView);
    }
}
