/*
 * On a click, opens a category search for the tapped category. It goes through the overlay host of
 * the fragment held by the delegate, passing that fragment's current search result.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;

import com.sysator.automotive.ui.nearby.AutomotiveCategoriesFragment;

import ndrive.CategoryDelegate;
import ndrive.CategoryResult;

public final class PoiCategoryClickListener implements View.OnClickListener {

    public final PoiCategoryAdapterDelegate delegate;
    public final AutomotivePoiCategoryAdapterDelegate$VH holder;
    public final CategoryResult item;

    public PoiCategoryClickListener(final PoiCategoryAdapterDelegate delegate, final AutomotivePoiCategoryAdapterDelegate$VH holder, final CategoryResult item) {
        this.delegate = delegate;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        this.holder.getAdapterPosition();
        // The delegate must be a CategoryDelegate, since its fragment is read through that cast.
        final AutomotiveCategoriesFragment fragment = ((CategoryDelegate)this.delegate).fragment;
        fragment.overlayHost.showCategorySearch(fragment.searchResult, this.item);
    }
}
