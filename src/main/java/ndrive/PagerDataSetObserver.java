/*
 * Observes an adapter's data set for an RtlPagerAdapter owner. In mode 0 it forwards both events
 * to the owner. In any other mode it also keeps the owner's pager position in step when the
 * wrapped adapter's item count changes.
 */
package ndrive;

import android.database.DataSetObserver;

import com.sysator.ui.common.views.RtlViewPager;

public final class PagerDataSetObserver extends DataSetObserver {

    public final int mode;
    public final RtlPagerAdapter owner;

    public PagerDataSetObserver(RtlPagerAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        switch (mode) {
            case 0:
                owner.notifyChanged();
                break;
            default:
                super.onChanged();

                RtlPagerAdapter state = owner;
                int count = state.wrapped.getCount();
                // The position comes from the old count, not the new one. Example: lastCount 5 and
                // a new count of 6 move the pager to item 4 without notifying, then store 6. A
                // lastCount of 0 is clamped to item 0.
                if (count != state.lastCount) {
                    int position = Math.max(0, state.lastCount - 1);
                    RtlViewPager.setCurrentItemQuietly(state.pager, position);
                    state.lastCount = count;
                }
                break;
        }
    }

    @Override
    public void onInvalidated() {
        switch (mode) {
            case 0:
                owner.notifyInvalidated();
                break;
            default:
                super.onInvalidated();
                break;
        }
    }
}
