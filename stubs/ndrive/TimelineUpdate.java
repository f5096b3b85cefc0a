// Stand-in for the media player library's concatenated timeline (the app's copy in ndrive): the holders' timelines one after another,
// period uids as Pair(holder uid, child period uid).
package ndrive;

import android.util.Pair;

import java.util.List;

public final class TimelineUpdate extends Timeline {
    public final Timeline[] timelines;
    public final Object[] uids;
    public final int[] firstWindows;
    public final int[] firstPeriods;
    /**
     * The shuffle order and the atomic flag are stored but nothing here reads them, whereas the
     * library's concatenated timeline uses them to pick the next and previous windows under
     * shuffle and repeat.
     */
    public final ShuffleOrder shuffleOrder;
    public final boolean isAtomic;
    public final int windowCount;
    public final int periodCount;

    public TimelineUpdate(List holders, ShuffleOrder shuffleOrder, boolean isAtomic) {
        this.shuffleOrder = shuffleOrder;
        this.isAtomic = isAtomic;
        int size = holders.size();
        timelines = new Timeline[size];
        uids = new Object[size];
        firstWindows = new int[size];
        firstPeriods = new int[size];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < size; i++) {
            MediaSourceHolder holder = (MediaSourceHolder) holders.get(i);
            timelines[i] = holder.mediaSource.maskingTimeline;
            uids[i] = holder.uid;
            firstWindows[i] = windows;
            firstPeriods[i] = periods;
            windows += timelines[i].b();
            periods += timelines[i].c();
        }
        windowCount = windows;
        periodCount = periods;
    }

    @Override
    public int b() {
        return windowCount;
    }

    @Override
    public int c() {
        return periodCount;
    }

    /** The child holding index: the last one starting at or before it that is not empty. */
    public final int childOf(int[] firsts, int index) {
        int child = firsts.length - 1;
        while (child > 0 && (firsts[child] > index || (firsts == firstPeriods ? timelines[child].c() : timelines[child].b()) == 0)) {
            child--;
        }
        return child;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        for (int i = 0; i < uids.length; i++) {
            if (uids[i].equals(pair.first)) {
                int index = timelines[i].getIndexOfPeriod(pair.second);
                return index == -1 ? -1 : firstPeriods[i] + index;
            }
        }
        return -1;
    }

    @Override
    public Window2 getWindow(int index, Window2 window, long defaultPositionProjectionUs) {
        int child = childOf(firstWindows, index);
        timelines[child].getWindow(index - firstWindows[child], window, defaultPositionProjectionUs);
        window.firstPeriodIndex += firstPeriods[child];
        window.lastPeriodIndex += firstPeriods[child];
        return window;
    }

    @Override
    public TimelineState getPeriod(int index, TimelineState period, boolean setIds) {
        int child = childOf(firstPeriods, index);
        timelines[child].getPeriod(index - firstPeriods[child], period, setIds);
        period.windowIndex += firstWindows[child];
        if (setIds) {
            period.periodId = Pair.create(uids[child], period.periodId);
        }
        return period;
    }

    @Override
    public Object getUidOfPeriod(int index) {
        int child = childOf(firstPeriods, index);
        return Pair.create(uids[child], timelines[child].getUidOfPeriod(index - firstPeriods[child]));
    }
}
