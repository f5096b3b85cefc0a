/*
 * Assigns the promotions pager and indicator from a row view at construction and clears both on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import ndrive.ViewFinder;

public class StorePromotionsRowAdapterDelegate$VH_ViewBinding implements Unbinder {
    public StorePromotionsRowAdapterDelegate$VH target;

    public StorePromotionsRowAdapterDelegate$VH_ViewBinding(StorePromotionsRowAdapterDelegate$VH target, View source) {
        this.target = target;

        // The pager lookup is optional; the indicator is found with findView and cast to
        // NViewPagerIndicator.
        target.promotionsViewPager = ViewFinder.findOptionalViewAsType(source,R.id.promotions_viewpager,"field \'promotionsViewPager\'",ViewPager.class);
        target.promotionsIndicator = ViewFinder.castView(ViewFinder.findView(source,R.id.promotions_indicator,"field \'promotionsIndicator\'"),R.id.promotions_indicator,"field \'promotionsIndicator\'",NViewPagerIndicator.class);
    }

    @Override
    public final void unbind() {
        StorePromotionsRowAdapterDelegate$VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the null check instead of clearing
        // again.
        this.target = null;

        target.promotionsViewPager = null;
        target.promotionsIndicator = null;
    }
}
