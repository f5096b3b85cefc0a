/*
 * Holds the horizontal RecyclerView of a gallery row and the DelegateAdapter that
 * GalleryAdapterDelegate.createViewHolder attaches to it and that each bind refills.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import com.kartatech.karta.gps.fr.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ndrive.BaseViewHolder;
import ndrive.DelegateAdapter;

public class GalleryAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.gallery_thumbnails_recycler_view)
    RecyclerView recyclerView;

    public DelegateAdapter adapter;

    public GalleryAdapterDelegate$VH(View view) {
        super(view);
    }
}
