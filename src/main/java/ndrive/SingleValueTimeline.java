/*
 * Placeholder timeline with exactly one window and one period, built around a single media item.
 * getIndexOfPeriod recognises only the shared placeholder period UID. getPeriod and getWindow fill
 * the objects the caller passes in with placeholder values and a duration of Long.MIN_VALUE + 1,
 * instead of allocating new ones.
 */
package ndrive;

public final class SingleValueTimeline
extends Timeline {
    public final MediaItemData sourceTimeline;

    public SingleValueTimeline(MediaItemData mediaItem) {
        this.sourceTimeline = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object object) {
        int n = 0;
        // The comparison is by identity, so only the PERIOD_UID object itself maps to index 0; any
        // other object, even an equal one, gives -1.
        if (object == PlaceholderUids.PERIOD_UID) {
            n = 0;
        } else {
            n = -1;

        }
        return n;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final TimelineState getPeriod(int index, TimelineState period, boolean setIds) {
        Object object = null;
        // With setIds false, id and uid are both null. With setIds true, id is 0 and uid is the
        // placeholder UID.
        Integer n2 = setIds ? (Integer)0 : null;
        object = setIds ? PlaceholderUids.PERIOD_UID : null;
        period.id = n2;
        period.uid = object;
        period.windowIndex = 0;
        period.durationUs = -9223372036854775807L;
        period.adState = AdState.NONE;
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final Window2 getWindow(int index, Window2 window, long l) {
        Object tag = Window2.SINGLE_WINDOW_UID;
        window.set(this.sourceTimeline, false, true, null, -9223372036854775807L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int index) {

        return PlaceholderUids.PERIOD_UID;
    }
}
