package ndrive;

import android.view.View;

/** One page of a ViewPagerAdapter: its view and the item it shows. */
public final class PageHolder {
    public final View view;
    public final Object item;

    public PageHolder(View view, Object item) {
        this.view = view;
        this.item = item;
    }
}
