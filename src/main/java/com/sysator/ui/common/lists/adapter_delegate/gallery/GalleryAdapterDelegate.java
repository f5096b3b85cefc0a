/*
 * Renders a GalleryItem as a horizontal strip of image previews. createViewHolder gives each row
 * its own DelegateAdapter holding a GalleryImageAdapterDelegate, and passes on the loader and the
 * URL mapper. bind wraps each Pair3 of the item as a PurchaseResult carrying the item's license
 * and flag, then replaces the nested adapter's items.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.GalleryImageAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.DelegateAdapter;
import ndrive.GalleryItem;
import ndrive.ImageLoader;
import ndrive.NotificationHelper;
import ndrive.Pair3;
import ndrive.PurchaseResult;
import ndrive.RecyclerViewHolder;

public final class GalleryAdapterDelegate extends AdapterDelegate {

    public final ImageLoader listener;
    public final NotificationHelper imageMapper;

    public GalleryAdapterDelegate(ImageLoader listener, NotificationHelper imageMapper) {
        super(R.layout.gallery_thumbnails_row, GalleryItem.class);
        this.listener = listener;
        this.imageMapper = imageMapper;
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object object) {
        GalleryAdapterDelegate$VH viewHolder = (GalleryAdapterDelegate$VH) holder;
        GalleryItem item = (GalleryItem) object;
        final ArrayList galleries = new ArrayList<>();
        // A fresh list is built on each bind. Every entry gets the same license and flag, so these
        // apply to the whole strip, not to single images.
        for (Pair3 gallery : (List<Pair3>) item.items)
            galleries.add(new PurchaseResult(gallery, item.license, item.flag));
        viewHolder.adapter.setItems(galleries);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        // Each preview uses the gallery_thumbnail_with_voice_row_item layout, which must contain
        // every view that GalleryImageAdapterDelegate$VH binds.
        final DelegateAdapter adapter = new DelegateAdapter(null, new GalleryImageAdapterDelegate(listener, imageMapper, R.layout.gallery_thumbnail_with_voice_row_item));
        GalleryAdapterDelegate$VH viewHolder = new GalleryAdapterDelegate$VH(view);
        viewHolder.adapter = adapter;

        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewHolder.recyclerView.setHasFixedSize(true);
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        viewHolder.recyclerView.setAdapter(adapter);

        return viewHolder;
    }

}
