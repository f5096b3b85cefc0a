package ndrive;

import androidx.viewpager.widget.ViewPager;

import com.sysator.ui.common.lists.adapter_delegate.store.StorePromotionsRowAdapterDelegate;

/** The store's promotions pager (kind 2): the page shown is kept, so a rebound row opens on it again. */
public final class PromotionsPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final StorePromotionsRowAdapterDelegate delegate;
    public final int kind;

    public PromotionsPageListener(StorePromotionsRowAdapterDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        delegate.initialPosition = position;
    }
}
