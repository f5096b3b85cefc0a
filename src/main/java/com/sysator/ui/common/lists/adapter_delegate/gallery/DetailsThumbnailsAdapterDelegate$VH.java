/*
 * Holds the views of an expandable thumbnails row (an icon, a title, a second text, a header and a
 * nested thumbnail list), plus the adapter for that nested list.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ndrive.BaseViewHolder;
import ndrive.DelegateAdapter;

class DetailsThumbnailsAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(com.mopub.mobileads.R.id.title_text)
    TextView title;
    @BindView(com.kartatech.karta.gps.fr.R.id.other_text)
    TextView other;
    @BindView(com.kartatech.karta.gps.fr.R.id.content_container)
    RecyclerView content;
    @BindView(com.kartatech.karta.gps.fr.R.id.row_header)
    LinearLayout header;

    /**
     * DetailsThumbnailsAdapterDelegate.createViewHolder sets this adapter, and each bind replaces
     * its items.
     */
    public DelegateAdapter adapter;

    public DetailsThumbnailsAdapterDelegate$VH(View view) {
        super(view);
    }
}
