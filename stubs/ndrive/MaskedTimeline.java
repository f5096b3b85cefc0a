// Stand-in for the media player library's masking timeline (the app's copy in ndrive): the child's timeline as its masking source shows it.
package ndrive;

public final class MaskedTimeline extends Timeline {
    public static final Object PLACEHOLDER_UID = new Object();

    public final Timeline timeline;
    public final Object replacedWindowUid;
    public final Object replacedPeriodUid;

    public MaskedTimeline(Timeline timeline, Object replacedWindowUid, Object replacedPeriodUid) {
        this.timeline = timeline;
        this.replacedWindowUid = replacedWindowUid;
        this.replacedPeriodUid = replacedPeriodUid;
    }

    @Override
    public int b() {
        return timeline.b();
    }

    @Override
    public int c() {
        return timeline.c();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(PLACEHOLDER_UID.equals(uid) && replacedPeriodUid != null ? replacedPeriodUid : uid);
    }

    /**
     * Unlike the library's masking timeline, this never swaps the window's uid for the
     * single-window uid.
     */
    @Override
    public Window2 getWindow(int index, Window2 window, long defaultPositionProjectionUs) {
        return timeline.getWindow(index, window, defaultPositionProjectionUs);
    }

    /**
     * Unlike the library, this never swaps the period's uid for PLACEHOLDER_UID.
     */
    @Override
    public TimelineState getPeriod(int index, TimelineState period, boolean setIds) {
        return timeline.getPeriod(index, period, setIds);
    }

    @Override
    public Object getUidOfPeriod(int index) {
        Object uid = timeline.getUidOfPeriod(index);
        return uid.equals(replacedPeriodUid) ? PLACEHOLDER_UID : uid;
    }
}
