/*
 * Holds the pager and page indicator of a store promotions row, filled in by its ViewBinding
 * class.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import ndrive.BaseViewHolder;

public class StorePromotionsRowAdapterDelegate$VH extends BaseViewHolder {
    /**
     * May be null, because its binding looks it up as optional.
     */
    @BindView(R.id.promotions_viewpager) ViewPager promotionsViewPager;
    @BindView(R.id.promotions_indicator) NViewPagerIndicator promotionsIndicator;

    public StorePromotionsRowAdapterDelegate$VH(View view) {
        super(view);
    }
}
