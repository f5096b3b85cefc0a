// Stand-in for the media player library's timeline (the app's copy in ndrive): b() counts windows, c() periods.
package ndrive;

public abstract class Timeline {

    /** A timeline with no windows and no periods. */
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int b() {
            return 0;
        }

        @Override
        public int c() {
            return 0;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public Window2 getWindow(int index, Window2 window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public TimelineState getPeriod(int index, TimelineState period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public Object getUidOfPeriod(int index) {
            throw new IndexOutOfBoundsException();
        }
    };

    /** Number of windows. */
    public abstract int b();

    /** Number of periods. */
    public abstract int c();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Window2 getWindow(int index, Window2 window, long defaultPositionProjectionUs);

    public abstract TimelineState getPeriod(int index, TimelineState period, boolean setIds);

    public abstract Object getUidOfPeriod(int index);

    public final int getWindowCount() {
        return b();
    }

    public final boolean isEmpty() {
        return b() == 0;
    }

    public TimelineState getPeriodByUid(Object uid, TimelineState period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }
}
