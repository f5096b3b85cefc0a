/*
 * Renders a PhotoDetailsItem as a row with an optional icon, a title, a second text, a clickable
 * header and a horizontal strip of thumbnails. createViewHolder gives each row its own
 * DelegateAdapter and attaches it to the row's RecyclerView. bind then wraps the item's images as
 * ThumbnailItem objects, all sharing the item's callback, and replaces that adapter's items. bind
 * relies on the adapter field set in createViewHolder, so holders must come from this delegate.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.ThumbnailReviewAdapterDelegate;

import java.util.ArrayList;

import ndrive.BaseViewHolder;
import ndrive.AdapterDelegate;
import ndrive.DefaultSizeProvider;
import ndrive.DelegateAdapter;
import ndrive.EnumUtil;
import ndrive.ImageLoader;
import ndrive.PhotoDetailsItem;
import ndrive.RecyclerViewHolder;
import ndrive.ThumbnailItem;

public final class DetailsThumbnailsAdapterDelegate extends AdapterDelegate {

    public final ImageLoader listener;

    public DetailsThumbnailsAdapterDelegate(ImageLoader listener) {
        super(R.layout.details_expandable_thumbnails_row, PhotoDetailsItem.class);
        this.listener = listener;
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object object) {
        DetailsThumbnailsAdapterDelegate$VH viewHolder = (DetailsThumbnailsAdapterDelegate$VH) holder;
        PhotoDetailsItem item = (PhotoDetailsItem) object;
        // A positive position is used as the drawable resource id. Zero or below hides the icon
        // and drops its drawable, so a recycled row shows no stale image.
        viewHolder.icon.setVisibility(item.position > 0 ? View.VISIBLE : View.GONE);
        if (item.position > 0) {
            viewHolder.icon.setImageResource(item.position);
            // Without a badge the filter is cleared; otherwise a tint from an earlier item bound
            // to this holder would remain.
            if (item.badge != null)
                viewHolder.icon.setColorFilter(item.badge);
            else
                viewHolder.icon.clearColorFilter();
        } else
            viewHolder.icon.setImageDrawable(null);

        if (item.labelResId > 0)
            viewHolder.title.setText(item.labelResId);
        else
            viewHolder.title.setText(null);

        // setText(int) reads count as a string resource id, not as a number to print.
        if (item.count > 0)
            viewHolder.other.setText(item.count);
        else
            viewHolder.other.setText(null);

        final ArrayList galleries = new ArrayList<>();
        for (DefaultSizeProvider image : (ArrayList<DefaultSizeProvider>) item.items)
            galleries.add(new ThumbnailItem(image, item.callback));
        viewHolder.adapter.setItems(galleries);

        viewHolder.header.setOnClickListener(item.clickListener);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        final DelegateAdapter adapter = new DelegateAdapter(null, new ThumbnailReviewAdapterDelegate(listener, 0));
        DetailsThumbnailsAdapterDelegate$VH viewHolder = new DetailsThumbnailsAdapterDelegate$VH(view);
        viewHolder.adapter = adapter;

        // The strip scrolls sideways with nested scrolling off, so it stays out of the outer
        // list's nested scroll. A fixed size lets it skip relayout when its items change.
        viewHolder.content.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        EnumUtil.setupRecyclerView(viewHolder.content);
        viewHolder.content.setHasFixedSize(true);
        viewHolder.content.setNestedScrollingEnabled(false);
        viewHolder.content.setAdapter(adapter);

        return viewHolder;
    }

}
