/*
 * Holds the icon, title, secondary text, header layout and content RecyclerView of a thumbnails
 * row. The view fields come from AutomotiveThumbnailsAdapterDelegate$VH_ViewBinding.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;
import ndrive.DelegateAdapter;

class AutomotiveThumbnailsAdapterDelegate$VH extends BaseViewHolder {
    @BindView(com.batch.android.R.id.icon)
    ImageView icon;

    @BindView(com.mopub.mobileads.R.id.title_text)
    TextView title;

    @BindView(R.id.other_text)
    TextView other;

    @BindView(R.id.content_container)
    RecyclerView content;

    @BindView(R.id.row_header)
    LinearLayout header;

    public DelegateAdapter contentAdapter;

    public AutomotiveThumbnailsAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
