package ndrive;

import android.database.DataSetObserver;

import com.sysator.ui.common.views.NViewPagerIndicator;

/** Kind 2: keeps a pager indicator's dot count on its pager adapter's page count. */
public final class IndicatorDataObserver extends DataSetObserver {
    public final NViewPagerIndicator view;
    public final int kind;

    public IndicatorDataObserver(NViewPagerIndicator view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        view.indicator.setPageCount(view.viewPager.getAdapter().getCount());
    }

    @Override
    public final void onInvalidated() {
        onChanged();
    }
}
