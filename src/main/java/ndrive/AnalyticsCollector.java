/*
 * Turns player and media-loading callbacks into listener events, each stamped with a RangeKey
 * event time built from a tracked queue of media periods and the player's current state. Each
 * notify method picks an event time, which is either the current period, the playing period, or
 * the period and window named by the callback, and passes it to sendEvent. sendEvent records the
 * latest time per event type in eventTimes and flushes the event through ListenerDispatcher at
 * once. setPlayer must be called before any notify method, because every event-time path
 * dereferences player.
 */
package ndrive;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AnalyticsCollector implements AnalyticsListener, EmptyMarker3
{
    /**
     * Latest RangeKey sent for each event type code; each sendEvent overwrites the entry for its
     * type.
     */
    public final SparseArray eventTimes;
    public ListenerDispatcher listeners;
    public final Window2 window;
    public final TimelineState period;
    public Player player;
    public HandlerWrapper handler;
    public final MultiProtocolHandler clock;
    public boolean pendingPositionDiscontinuity;

    public final MediaPeriodQueueTracker mediaPeriodQueue;

    /**
     * Listeners start on the calling thread's looper, or on the main looper when the thread has
     * none; setPlayer later rebinds them to the player's looper.
     */
    public AnalyticsCollector(MultiProtocolHandler clock) {
        clock.getClass();
        this.clock = clock;
        int sdkInt = DeviceInfo.sdkInt;
        Looper looper = Looper.myLooper();
        Looper eventLooper = looper == null ? Looper.getMainLooper() : looper;
        IterationFinishedEvent defaultClock = new IterationFinishedEvent() {
        };
        this.listeners = new ListenerDispatcher(eventLooper, clock, defaultClock);
        this.period = new TimelineState();
        this.window = new Window2();
        // The period queue starts with no periods and no timelines, so early event times fall back
        // to the player's current window.
        MediaPeriodQueueTracker queue = new MediaPeriodQueueTracker();
        queue.timelineState = this.period;
        UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
        queue.mediaPeriods = ImmutableList.of();
        queue.timelineByPeriod = ImmutableMap.of();
        this.mediaPeriodQueue = queue;
        this.eventTimes = new SparseArray<>();
    }

    public final void notifyVolumeChanged() {
        this.sendEvent(this.getPlayingEventTime(), 23, new PlayerListenerEvent(8));
    }

    public final void notifyAudioSessionIdChanged() {
        this.sendEvent(this.getPlayingEventTime(), 24, new PlayerListenerEvent(10));
    }

    /**
     * Rebuilds the current period from the player before reading the event time, so the ready
     * event reports the player's present position.
     */
    public final void onPlayerReady() {
        Player player;
        MediaPeriodQueueTracker playerState;
        RangeKey eventTime;

        player = this.player;
        player.getClass();
        playerState = this.mediaPeriodQueue;
        playerState.currentPeriod = MediaPeriodQueueTracker.buildState(player, playerState.mediaPeriods, playerState.readingPeriod, playerState.timelineState);
        playerState.updateTimeline(player.getCurrentTimeline());
        eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 0, new PlayerListenerEvent(6));
    }

    public final void notifyPlaybackStarted() {
        this.sendEvent(this.getCurrentEventTime(), 2, new PlaybackListenerEvent(4));
    }

    public final void notifyDeviceInfoChanged(final DeviceInfo device) {
        final RangeKey eventTime = this.getPlayingEventTime();
        this.sendEvent(eventTime, 25, new PayloadListenerEvent(eventTime, device, 25));
    }

    public final void notifyAudioAttributesChanged() {
        this.sendEvent(this.getPlayingEventTime(), 22, new MediaListenerEvent(3));
    }

    public final void setPlayer(final Player player, Looper looper) {
        // A player may only be set the first time or when the period queue is empty; otherwise
        // checkState fails.
        Checks.checkState(this.player == null || this.mediaPeriodQueue.mediaPeriods.isEmpty());
        player.getClass();
        this.player = player;
        // The handler and the new dispatcher run on the given looper, and the new dispatcher keeps
        // the existing listener set and clock, so listeners already added stay registered.
        this.handler = this.clock.createHandler(looper, null);
        ListenerDispatcher listeners = this.listeners;
        IterationFinishedCallback callback = new IterationFinishedCallback(this, 25, player);
        CopyOnWriteArraySet holders = listeners.listeners;
        boolean throwsWhenUsingWrongThread = listeners.throwOnWrongThread;
        MultiProtocolHandler listenerClock = listeners.clock;
        this.listeners = new ListenerDispatcher(holders, looper, listenerClock, callback, throwsWhenUsingWrongThread);
    }

    public final RangeKey getCurrentEventTime() {
        return this.getEventTime(this.mediaPeriodQueue.currentPeriod);
    }

    /**
     * Builds an event time holding both the event's own timeline, window and period and the
     * player's current ones, together with the elapsed-realtime clock.
     */
    public final RangeKey generateEventTime(final Timeline timeline, final int windowIndex,
                                            TimedValue2 mediaPeriodId) {
        long eventPositionMs;
        // An empty timeline cannot hold a period, so the period id is dropped.
        if (timeline.isEmpty()) {
            mediaPeriodId = null;
        }

        this.clock.getClass();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final boolean isInCurrentWindow = timeline.equals(this.player.getCurrentTimeline()) && windowIndex == this.player.getCurrentMediaItemIndex();
        eventPositionMs = 0L;
        // For an ad, the position is taken only when the player is in the same window and on the
        // same ad group and ad index; otherwise it stays 0.
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            if (isInCurrentWindow
                    && this.player.getCurrentAdGroupIndex() == mediaPeriodId.adGroupIndex
                    && this.player.getCurrentAdIndexInAdGroup() == mediaPeriodId.adIndexInAdGroup) {
                eventPositionMs = this.player.getCurrentPosition();
            }
        }
        else if (isInCurrentWindow) {
            eventPositionMs = this.player.getContentPosition();
        }
        else if (!timeline.isEmpty()) {
            // Outside the current window the window is only fetched, and the position is always 0.
            timeline.getWindow(windowIndex, this.window, 0L).getClass();
            eventPositionMs = Util.usToMs(0L);
        }

        final TimedValue2 currentPeriod = this.mediaPeriodQueue.currentPeriod;
        return new RangeKey(elapsedRealtime, timeline, windowIndex, mediaPeriodId, eventPositionMs, this.player.getCurrentTimeline(), this.player.getCurrentMediaItemIndex(), currentPeriod, this.player.getCurrentPosition(), this.player.getTotalBufferedDuration());
    }

    public final void notifySeekStarted(int pageIndex, long timestamp, long extra)
    {
        MediaPeriodQueueTracker periodQueue;
        TimedValue2 mediaPeriodId;
        RangeKey eventTime;
        UrlCallback callback;

        periodQueue = this.mediaPeriodQueue;
        // Stamps the seek with the last period in the queue, or with the current window when the
        // queue is empty.
        if (periodQueue.mediaPeriods.isEmpty()) {
            mediaPeriodId = null;
        } else {
            ImmutableList periods = periodQueue.mediaPeriods;
            Object lastPeriod;
            if (periods instanceof List) {
                if (periods.isEmpty()) {
                    throw new NoSuchElementException();
                }
                lastPeriod = periods.get(periods.size() - 1);
            } else {
                UnmodifiableListIterator iterator = periods.listIterator(0);
                do {
                    lastPeriod = iterator.next();
                } while (iterator.hasNext());
            }
            mediaPeriodId = (TimedValue2) lastPeriod;
        }
        eventTime = this.getEventTime(mediaPeriodId);
        callback = new UrlCallback();
        callback.url = eventTime;
        callback.pageIndex = pageIndex;
        callback.timestamp = timestamp;
        this.sendEvent(eventTime, 1006, callback);
    }

    /**
     * Event times are stored before dispatch, and each event is flushed right after queueing, so
     * listeners are invoked during this call rather than batched.
     */
    public final void sendEvent(RangeKey eventTime, int eventType, ListenerInvocation event) {
        this.eventTimes.put(eventType, eventTime);
        final ListenerDispatcher listener = this.listeners;
        listener.queueEventOfType(eventType, event);
        listener.flushEvents();
    }

    /**
     * A period found in timelineByPeriod is located in its own timeline to get its window index;
     * otherwise the player's current window is used.
     */
    public final RangeKey getEventTime(final TimedValue2 mediaPeriodId) {
        this.player.getClass();
        Timeline timeline;
        if (mediaPeriodId == null) {
            timeline = null;
        }
        else {
            timeline = (Timeline) this.mediaPeriodQueue.timelineByPeriod.get(mediaPeriodId);
        }

        if (mediaPeriodId != null && timeline != null) {
            return this.generateEventTime(timeline, timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period).windowIndex, mediaPeriodId);
        }

        final int windowIndex = this.player.getCurrentMediaItemIndex();
        final Timeline currentTimeline = this.player.getCurrentTimeline();
        // A window index at or beyond the window count falls back to Timeline.EMPTY; for example,
        // index 3 with 3 windows.
        return this.generateEventTime((windowIndex >= currentTimeline.getWindowCount()) ? Timeline.EMPTY : currentTimeline, windowIndex, null);
    }

    public final RangeKey getEventTimeForWindow(final int windowIndex, final TimedValue2 mediaPeriodId) {
        Player player = this.player;
        player.getClass();
        // A period missing from timelineByPeriod still keeps the caller's window index and id, but
        // it is paired with an empty timeline.
        if (mediaPeriodId != null) {
            return (Timeline) this.mediaPeriodQueue.timelineByPeriod.get(mediaPeriodId) != null
                    ? this.getEventTime(mediaPeriodId)
                    : this.generateEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
        }
        Timeline timeline = player.getCurrentTimeline();
        return this.generateEventTime((windowIndex >= timeline.getWindowCount()) ? Timeline.EMPTY : timeline, windowIndex, null);
    }

    public final void notifyShuffleChanged() {
        this.sendEvent(this.getCurrentEventTime(), 13, new StateListenerEvent(4));
    }

    @Override
    public final void notifyLoadStarted(final int windowIndex, final TimedValue2 mediaPeriodId, final MediaLoadData loadData) {
        final RangeKey eventTimeForWindow = this.getEventTimeForWindow(windowIndex, mediaPeriodId);
        this.sendEvent(eventTimeForWindow, 1004, new LoadDataListenerEvent(eventTimeForWindow, 21, loadData));
    }

    @Override
    public final void notifyLoadError(final int windowIndex, final TimedValue2 mediaPeriodId, final LoadEventInfo loadInfo, final MediaLoadData loadData, final IOException error, final boolean wasCanceled) {
        final RangeKey eventTimeForWindow = this.getEventTimeForWindow(windowIndex, mediaPeriodId);
        this.sendEvent(eventTimeForWindow, 1003, new LoadErrorListenerEvent(eventTimeForWindow, loadInfo, loadData, error, wasCanceled));
    }

    /**
     * Unlike getCurrentEventTime, this uses the queue's playingPeriod.
     */
    public final RangeKey getPlayingEventTime() {
        return this.getEventTime(this.mediaPeriodQueue.playingPeriod);
    }

    public final void notifyLoadingChanged() {
        this.sendEvent(this.getCurrentEventTime(), 3, new StateListenerEvent(10));
    }

    @Override
    public final void notifyLoadCanceled(final int windowIndex, final TimedValue2 mediaPeriodId, final LoadEventInfo loadInfo, final MediaLoadData loadData) {
        this.sendEvent(this.getEventTimeForWindow(windowIndex, mediaPeriodId), 1002, new StateListenerEvent(6));
    }

    @Override
    public final void notifyLoadCompleted(final int windowIndex, final TimedValue2 mediaPeriodId, final LoadEventInfo loadInfo, final MediaLoadData loadData) {
        this.sendEvent(this.getEventTimeForWindow(windowIndex, mediaPeriodId), 1001, new StateListenerEvent(8));
    }

    public final void notifyMetadataChanged() {
        this.sendEvent(this.getCurrentEventTime(), 7, new PlaybackListenerEvent(7));
    }

    @Override
    public final void notifyMediaPeriodCreated(final int windowIndex, final TimedValue2 mediaPeriodId, final LoadEventInfo loadInfo, final MediaLoadData loadData) {
        this.sendEvent(this.getEventTimeForWindow(windowIndex, mediaPeriodId), 1000, new StateListenerEvent(7));
    }

    public final void notifyMediaItemTransition() {
        this.sendEvent(this.getCurrentEventTime(), 1, new MediaListenerEvent(8));
    }

    public final void notifySeekProcessed() {
        this.sendEvent(this.getCurrentEventTime(), 14, new PlayerListenerEvent(9));
    }

    public final void notifyTracksChanged() {
        this.sendEvent(this.getCurrentEventTime(), 5, new MediaListenerEvent(7));
    }

    public final void notifyPlaybackSpeedChanged() {
        this.sendEvent(this.getCurrentEventTime(), 12, new StateListenerEvent(3));
    }

    public final void notifyTimelineChanged(final int state) {
        final RangeKey currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 4, new IndexedListenerEvent(currentEventTime, state));
    }

    public final void notifyPlayerStateChanged() {
        this.sendEvent(this.getCurrentEventTime(), 6, new MediaListenerEvent(10));
    }

    /**
     * Errors that carry a media period are stamped with that period; all other errors use the
     * current event time.
     */
    public final void notifyPlayerError(final PlaybackException error) {
        RangeKey eventTime;
        if (error instanceof ExoPlaybackException) {
            final PeriodId periodId = ((ExoPlaybackException) error).mediaPeriodId;
            if (periodId != null) {
                eventTime = this.getEventTime(new TimedValue2(periodId));
            }
            else {
                eventTime = this.getCurrentEventTime();
            }
        }
        else {
            eventTime = this.getCurrentEventTime();
        }
        this.sendEvent(eventTime, 10, new PayloadListenerEvent(eventTime, error, 24));
    }

    /**
     * Picks the event time the same way as notifyPlayerError and uses the same type 10, so it
     * replaces that entry in eventTimes.
     */
    public final void notifyPlayerErrorClear(final PlaybackException error) {
        RangeKey eventTime;
        if (error instanceof ExoPlaybackException) {
            final PeriodId periodId = ((ExoPlaybackException) error).mediaPeriodId;
            if (periodId != null) {
                eventTime = this.getEventTime(new TimedValue2(periodId));
            }
            else {
                eventTime = this.getCurrentEventTime();
            }
        }
        else {
            eventTime = this.getCurrentEventTime();
        }
        this.sendEvent(eventTime, 10, new PlaybackListenerEvent(8));
    }

    public final void notifyEventsCleared() {
        this.sendEvent(this.getCurrentEventTime(), -1, new PlayerListenerEvent(2));
    }

    /**
     * Reason 1 clears the pending discontinuity flag. The current period is then rebuilt before
     * the event time is taken, so the event reflects the position after the jump.
     */
    public final void notifyPositionDiscontinuity(int reason, final PositionInfo oldPosition, final PositionInfo newPosition) {
        if (reason == 1) {
            this.pendingPositionDiscontinuity = false;
            reason = 1;
        }

        final Player player = this.player;
        player.getClass();
        final MediaPeriodQueueTracker state = this.mediaPeriodQueue;
        state.currentPeriod = MediaPeriodQueueTracker.buildState(player, state.mediaPeriods, state.readingPeriod, state.timelineState);
        RangeKey eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 11, new IndexedListenerEvent(eventTime, reason, oldPosition, newPosition));
    }
}
