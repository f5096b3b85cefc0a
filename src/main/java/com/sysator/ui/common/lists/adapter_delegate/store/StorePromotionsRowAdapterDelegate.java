/*
 * Shows a row of promotion images in a view pager with a page indicator. createViewHolder builds a
 * fresh ViewPagerAdapter over a full-screen image row delegate, stores it in the shared
 * promotionsAdapter field and attaches a page-change listener. bind then fills that adapter with
 * the row's items and attaches it to the holder's pager. Because bind reads the field,
 * createViewHolder must have run first, and the field holds the adapter from the most recently
 * created holder.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.store.StoreViewUpdater;

import java.util.List;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.FullScreenImageRowDelegate;
import ndrive.ImageLoader;
import ndrive.PromotionsPageListener;
import ndrive.PromotionsRow;
import ndrive.RecyclerViewHolder;
import ndrive.StoreClickListener;
import ndrive.ViewPagerAdapter;

public final class StorePromotionsRowAdapterDelegate extends AdapterDelegate {
    /**
     * The page the pager opens on at each bind; it is not final, so it can be changed after
     * construction.
     */
    public int initialPosition;
    public final ImageLoader promotionsProvider;
    public final StoreClickListener promotionsListener;
    public final StoreViewUpdater viewUpdater;
    public ViewPagerAdapter promotionsAdapter;

    public StorePromotionsRowAdapterDelegate(final int initialPosition, final ImageLoader promotionsImageProvider, final StoreClickListener promotionsListener, final StoreViewUpdater viewUpdater) {
        super(R.layout.store_promotions_row, PromotionsRow.class);

        this.initialPosition = initialPosition;
        this.promotionsProvider = promotionsImageProvider;
        this.promotionsListener = promotionsListener;
        this.viewUpdater = viewUpdater;
    }

    @Override
    public final void bind(RecyclerViewHolder baseHolder, Object item) {
        StorePromotionsRowAdapterDelegate$VH holder = (StorePromotionsRowAdapterDelegate$VH) baseHolder;

        List items = ((PromotionsRow) item).items;

        promotionsAdapter.adapter.setItems(items);

        holder.promotionsViewPager.setAdapter(promotionsAdapter);

        // The indicator appears only with two or more pages; a single promotion or an empty list
        // hides it.
        if (items.size() > 1) {
            holder.promotionsIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.promotionsIndicator.setVisibility(View.GONE);
        }

        // The indicator is tied to the pager after the adapter is set, and the initial page is
        // selected last so it applies to the new item list.
        holder.promotionsIndicator.setViewPager(holder.promotionsViewPager);
        holder.promotionsViewPager.setCurrentItem(initialPosition);
    }

    @Override
    public final BaseViewHolder createViewHolder(View v) {
        StorePromotionsRowAdapterDelegate$VH vh = new StorePromotionsRowAdapterDelegate$VH(v);

        promotionsAdapter = new ViewPagerAdapter(null, new FullScreenImageRowDelegate(this));

        // The page listener receives this delegate and code 2.
        vh.promotionsViewPager.addOnPageChangeListener(new PromotionsPageListener(this, 2));

        return vh;
    }
}
