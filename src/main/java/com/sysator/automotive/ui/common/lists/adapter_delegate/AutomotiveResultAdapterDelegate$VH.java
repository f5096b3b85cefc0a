/*
 * Holds the root, icon, title, subtitle and right-hand text views of a result row. These fields
 * are public, unlike the view fields of the other holders here, so they can be read and written
 * from outside the package.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class AutomotiveResultAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.root)
    public View root;

    /**
     * This id and the title's id are taken from other packages' id tables, not from the app's own.
     */
    @BindView(com.batch.android.R.id.icon)
    public ImageView icon;

    @BindView(com.mopub.mobileads.R.id.title_text)
    public TextView title;

    @BindView(R.id.subtitle_text)
    public TextView subtitle;

    @BindView(R.id.right_text)
    public TextView rightText;

    public AutomotiveResultAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
