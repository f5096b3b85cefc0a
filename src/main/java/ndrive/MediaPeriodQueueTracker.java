package ndrive;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;

/**
 * AnalyticsCollector's view of the player's media period queue: the queued periods, which of
 * them is playing, being read and current, and the timeline each period belongs to.
 */
public final class MediaPeriodQueueTracker {
    /** Scratch period, reused while looking periods up. */
    public TimelineState timelineState;
    public ImmutableList mediaPeriods;
    public ImmutableMap timelineByPeriod;
    public TimedValue2 currentPeriod;
    public TimedValue2 playingPeriod;
    public TimedValue2 readingPeriod;

    /**
     * The queued period the player is in now: the one with the player's current period uid and
     * ad position. With nothing queued, playingPeriod if it matches; else null.
     */
    public static TimedValue2 buildState(Player player, ImmutableList queue, TimedValue2 playingPeriod, TimelineState period) {
        Timeline timeline = player.getCurrentTimeline();
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        for (int i = 0; i < queue.size(); i++) {
            TimedValue2 mediaPeriodId = (TimedValue2) queue.get(i);
            if (isPlayerIn(mediaPeriodId, periodUid, player)) {
                return mediaPeriodId;
            }
        }
        if (queue.isEmpty() && playingPeriod != null && isPlayerIn(playingPeriod, periodUid, player)) {
            return playingPeriod;
        }
        return null;
    }

    public static boolean isPlayerIn(TimedValue2 mediaPeriodId, Object periodUid, Player player) {
        if (!mediaPeriodId.periodUid.equals(periodUid)) {
            return false;
        }
        if (player.getCurrentAdGroupIndex() != -1) {
            return mediaPeriodId.adGroupIndex == player.getCurrentAdGroupIndex()
                    && mediaPeriodId.adIndexInAdGroup == player.getCurrentAdIndexInAdGroup();
        }
        return !mediaPeriodId.isAd();
    }

    /**
     * Pairs the queued periods (and the playing, reading and current ones) with the new timeline;
     * a period the timeline no longer holds gets no entry.
     */
    public final void updateTimeline(Timeline timeline) {
        LinkedHashMap<TimedValue2, Timeline> map = new LinkedHashMap<>();
        for (int i = 0; i < this.mediaPeriods.size(); i++) {
            addTimeline(map, (TimedValue2) this.mediaPeriods.get(i), timeline);
        }
        addTimeline(map, this.playingPeriod, timeline);
        addTimeline(map, this.readingPeriod, timeline);
        addTimeline(map, this.currentPeriod, timeline);
        this.timelineByPeriod = ImmutableMap.copyOf(map);
    }

    public static void addTimeline(LinkedHashMap<TimedValue2, Timeline> map, TimedValue2 mediaPeriodId, Timeline timeline) {
        if (mediaPeriodId != null && timeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
            map.put(mediaPeriodId, timeline);
        }
    }
}
