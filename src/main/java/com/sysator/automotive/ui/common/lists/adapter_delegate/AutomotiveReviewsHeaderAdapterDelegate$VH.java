/*
 * Holds the header row, icon, title and secondary text of a reviews header.
 * AutomotiveMultiTypeAdapterDelegate fills them in its case 4 and attaches its click listener to
 * header.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class AutomotiveReviewsHeaderAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.row_header)
    LinearLayout header;

    @BindView(com.batch.android.R.id.icon)
    ImageView icon;

    @BindView(com.mopub.mobileads.R.id.title_text)
    TextView title;

    @BindView(R.id.other_text)
    TextView other;

    public AutomotiveReviewsHeaderAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
