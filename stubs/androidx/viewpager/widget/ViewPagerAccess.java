// Reaches ViewPager's package-private steps (the served library) for the app's copy of its end-of-scroll
// runnable (TaskDispatcher kind 14).
package androidx.viewpager.widget;

public final class ViewPagerAccess {
    private ViewPagerAccess() {
    }

    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
