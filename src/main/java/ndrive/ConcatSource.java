/*
 * Concatenates several child media sources into one, keeping a holder per child that records its
 * position and its first window index in the combined timeline. Callers edit the playlist in
 * mediaHolders under the object lock, and each edit is forwarded as a handler message once the
 * source is prepared. The prepared view lives in activeHolders and keyToHolder, and inserting a
 * holder or refreshing a child's timeline shifts the offsets of every later holder.
 * postUpdateMessage queues at most one update until dispatchRefresh clears the flag and publishes
 * a TimelineUpdate of the active holders. Periods are created and released through their owning
 * holder, which flushPendingHolders disables once it has no active periods and maybeReleaseHolder
 * releases once it is also removed.
 */
package ndrive;

import android.os.Handler;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public final class ConcatSource extends CompositeSource {
    /**
     * Created in prepareSourceInternal and nulled on release. While it is null, playlist edits
     * change only mediaHolders and send no message.
     */
    public Handler handler;
    /**
     * Set once an update message is queued, so further changes before dispatchRefresh do not queue
     * another.
     */
    public boolean dispatchPending;
    public ShuffleOrder shuffleOrder;
    /**
     * Maps each created period to its holder by identity, so that releasePeriod can find the
     * owner.
     */
    public final IdentityHashMap mediaToHolder;
    /**
     * Looks up holders by uid, which resolves the first half of a period uid pair.
     */
    public final HashMap keyToHolder;
    /**
     * The playlist as callers edit it, guarded by the object lock.
     */
    public final ArrayList mediaHolders;
    /**
     * Prepared holders in timeline order; each holder's childIndex and firstWindowIndex match its
     * place here.
     */
    public final ArrayList activeHolders;
    /**
     * Replaced with a fresh set on each dispatchRefresh, which sends the old set out with message
     * 5.
     */
    public HashSet retiredHolders;
    public final HashSet listeners;
    /**
     * Enabled holders that flushPendingHolders disables once they have no active periods.
     */
    public final HashSet pendingHolders;

    /**
     * Rejects a null source before any state is built, and starts from an empty shuffle order;
     * prepareSourceInternal later inserts one slot per holder.
     */
    public ConcatSource(MediaSource2... mediaSources) {
        shuffleOrder = new ShuffleOrder(new Random());
        for (MediaSource2 mediaSource : mediaSources) {
            if (mediaSource == null) {
                throw new NullPointerException();
            }
        }
        shuffleOrder = shuffleOrder.shuffled.length > 0 ? shuffleOrder.cloneAndClear() : shuffleOrder;
        mediaToHolder = new IdentityHashMap();
        keyToHolder = new HashMap();
        mediaHolders = new ArrayList();
        activeHolders = new ArrayList();
        retiredHolders = new HashSet();
        listeners = new HashSet();
        pendingHolders = new HashSet();
        List sources = Arrays.asList(mediaSources);
        // The handler is still null here, so the holders are added without sending a message.
        synchronized (this) {
            addHolderSources(mediaHolders.size(), sources);
        }
    }

    public final synchronized int getSize() {
        return mediaHolders.size();
    }

    @Override public final void enableInternal() {
    }

    /**
     * Only a holder that is both removed and without active periods is released: its child is
     * released and its event listener detached. Any other holder is left untouched.
     */
    public final void maybeReleaseHolder(MediaSourceHolder holder) {
        if (holder.isRemoved && holder.activeMediaPeriodIds.isEmpty()) {
            pendingHolders.remove(holder);
            HolderEntry entry = (HolderEntry) childSources.remove(holder);
            Objects.requireNonNull(entry);
            SourceCaller caption2 = entry.caller;
            MediaSource2 eventListener = entry.source;
            eventListener.releaseSource(caption2);
            eventListener.removeEventListener(entry.eventListener);
        }
    }

    public final synchronized void removeMediaRange(final int fromIndex, final int toIndex) {
        removeRangeNow(fromIndex, toIndex);
    }

    public final void removeRangeNow(int fromIndex, int toIndex)
    {
        Handler handler = this.handler;
        ArrayList holders = this.mediaHolders;
        int sdkInt = DeviceInfo.sdkInt;
        // Accepts 0 <= from <= to <= size. With 5 holders, (2, 4) removes the third and fourth,
        // (3, 3) removes none but still sends message 1, and (4, 6) throws.
        if (fromIndex >= 0 && toIndex <= holders.size() && fromIndex <= toIndex) {
            if (fromIndex != toIndex)
                holders.subList(fromIndex, toIndex).clear();
            if (handler != null)
                handler.obtainMessage(1, new MessagePayload(fromIndex, Integer.valueOf(toIndex), null)).sendToTarget();
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Requires a prepared source, because the handler must be non-null once a message is to be
     * queued.
     */
    public final void postUpdateMessage(MediaEventListener second) {
        if (!dispatchPending) {
            Handler handler = this.handler;
            Objects.requireNonNull(handler);
            handler.obtainMessage(4).sendToTarget();
            dispatchPending = true;
        }
    }

    public final void dispatchRefresh() {
        // The flag is cleared first, so changes made during the refresh can queue a new update.
        dispatchPending = false;
        // The retired set is swapped before the refresh and sent afterwards, so holders collected
        // from now on go into the next batch.
        HashSet retiredHolders = this.retiredHolders;
        this.retiredHolders = new HashSet();
        refreshSourceInfo(new TimelineUpdate(activeHolders, shuffleOrder, false));
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        handler.obtainMessage(5, retiredHolders).sendToTarget();
    }

    @Override
    public final PlaybackPeriod createPeriod(PeriodId player, BufferAllocator pool, long position) {
        // Period uids are pairs of holder uid and child period uid; the child period id gets the
        // second half.
        Pair mediaPeriodId = (Pair) player.periodUid;
        Object p1 = mediaPeriodId.first;
        PeriodId mediaPeriodId1 = player.copyWithPeriodUid(mediaPeriodId.second);
        MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) keyToHolder.get(p1);
        // An unknown holder uid gets a placeholder holder, marked removed so that it is released
        // as soon as its period is.
        if (mediaSourceHolder == null) {
            mediaSourceHolder = new MediaSourceHolder(new UnsupportedSource(), false);
            mediaSourceHolder.isRemoved = true;
            prepareSource(mediaSourceHolder, mediaSourceHolder.mediaSource);
        }
        // The holder's child is enabled before the period is created, and then pending holders
        // that have no periods left are disabled.
        pendingHolders.add(mediaSourceHolder);
        HolderEntry entry = (HolderEntry) childSources.get(mediaSourceHolder);
        Objects.requireNonNull(entry);
        entry.source.enable(entry.caller);
        mediaSourceHolder.activeMediaPeriodIds.add(mediaPeriodId1);
        ConcatPeriod mediaPeriod = mediaSourceHolder.mediaSource.createPeriod(mediaPeriodId1, pool, position);
        mediaToHolder.put(mediaPeriod, mediaSourceHolder);
        flushPendingHolders();
        return mediaPeriod;
    }

    @Override public final void disableInternal() {
        super.disableInternal();
        pendingHolders.clear();
    }

    @Override public final Object getTag() {
        return null;
    }

    @Override
    public final synchronized void prepareSourceInternal(SourceInfoListener listener) {
        this.sourceInfoListener = listener;
        // Both handlers bind to the calling thread's looper, so preparation must run on a thread
        // that has one.
        eventHandler = new Handler();
        handler = new Handler(new HandlerCallbackDispatcher(this, 0));
        // An empty playlist is published at once; otherwise the shuffle order gets one slot per
        // holder and an update is queued.
        if (mediaHolders.isEmpty()) {
            dispatchRefresh();
        } else {
            shuffleOrder = shuffleOrder.cloneAndInsert(0, mediaHolders.size());
            addHolders(0, mediaHolders);
            postUpdateMessage(null);
        }
    }

    @Override
    public final void releasePeriod(PlaybackPeriod period) {
        // The mapping is removed first, so that the emptiness check below counts only the other
        // live periods.
        MediaSourceHolder holder = (MediaSourceHolder) mediaToHolder.remove(period);
        Objects.requireNonNull(holder);
        holder.mediaSource.releasePeriod(period);
        holder.activeMediaPeriodIds.remove(((ConcatPeriod) period).periodId);
        // Pending holders are flushed only while other periods remain; when the last period goes,
        // they stay enabled.
        if (!mediaToHolder.isEmpty()) {
            flushPendingHolders();
        }
        maybeReleaseHolder(holder);
    }

    @Override
    public final synchronized void releaseSourceInternal() {
        // Drops all active state and queued handler messages, so no update or retired-holder
        // message runs after release.
        super.releaseSourceInternal();
        activeHolders.clear();
        pendingHolders.clear();
        keyToHolder.clear();
        shuffleOrder = shuffleOrder.cloneAndClear();
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            handler = null;
        }
        dispatchPending = false;
        retiredHolders.clear();
        removeListeners(listeners);
    }

    @Override
    public final PeriodId getMediaPeriodIdForChildMediaPeriodId(Object object, PeriodId periodId) {
        MediaSourceHolder holder = (MediaSourceHolder) object;
        // Maps the id back only if the holder has an active period with the same window sequence
        // number, wrapping the uid as (holder uid, child uid), the inverse of createPeriod.
        // Returns null otherwise.
        for (int i = 0; i < holder.activeMediaPeriodIds.size(); i++) {
            if (((PeriodId) holder.activeMediaPeriodIds.get(i)).windowSequenceNumber == periodId.windowSequenceNumber) {
                return periodId.copyWithPeriodUid(Pair.create(holder.uid, periodId.periodUid));
            }
        }
        return null;
    }

    @Override
    public final int getWindowIndexForChildWindowIndex(int window, Object object) {
        // Child window 2 of a holder whose first window is 5 is window 7 in the combined timeline.
        return window + ((MediaSourceHolder) object).firstWindowIndex;
    }

    @Override
    public final void onChildSourceInfoRefreshed(MediaSourceHolder mediaSourceHolder, Timeline timeline) {
        if (mediaSourceHolder == null) {
            throw new IllegalArgumentException();
        }
        int shiftOffset;
        // When a child's window count changes, every later holder moves by the difference. A
        // holder at window 0, whose next holder starts at 3, that now reports 5 windows gives 5 -
        // 3 = 2. The last holder has no successor, so nothing shifts.
        int nextIndex = mediaSourceHolder.childIndex + 1;
        if (nextIndex < this.activeHolders.size()) {
            MediaSourceHolder nextHolder = (MediaSourceHolder) this.activeHolders.get(mediaSourceHolder.childIndex + 1);
            shiftOffset = timeline.getWindowCount() - (nextHolder.firstWindowIndex - mediaSourceHolder.firstWindowIndex);
            if (shiftOffset != 0) {
                shiftWindowOffsets(mediaSourceHolder.childIndex + 1, 0, shiftOffset);
            }
        }
        // The update is queued even when no offset changed.
        postUpdateMessage(null);
    }

    /**
     * Inserts each holder at consecutive positions from index, placed right after the previous
     * holder's windows, then registers and prepares its child.
     */
    public final void addHolders(int index, Collection holders) {
        Iterator iterator = holders.iterator();
        while (iterator.hasNext()) {
            MediaSourceHolder holder = (MediaSourceHolder) iterator.next();
            int nextIndex = index + 1;
            if (index > 0) {
                MediaSourceHolder prevHolder = (MediaSourceHolder) activeHolders.get(index - 1);
                holder.childIndex = index;
                // A previous holder at window 4 with 3 windows places this one at window 7.
                holder.firstWindowIndex = prevHolder.mediaSource.maskingTimeline.timeline.getWindowCount() + prevHolder.firstWindowIndex;
                holder.isRemoved = false;
                holder.activeMediaPeriodIds.clear();
            } else {
                holder.childIndex = index;
                holder.firstWindowIndex = 0;
                holder.isRemoved = false;
                holder.activeMediaPeriodIds.clear();
            }
            // Holders already at or after index move by one position and by this holder's window
            // count; this runs before the insert, so the new holder is not shifted itself.
            shiftWindowOffsets(index, 1, holder.mediaSource.maskingTimeline.timeline.getWindowCount());
            activeHolders.add(index, holder);
            keyToHolder.put(holder.uid, holder);
            prepareSource(holder, holder.mediaSource);
            // The new child is disabled at once when nothing is enabled or periods already exist;
            // otherwise it waits in pendingHolders.
            if (enabledCallers.isEmpty() || !mediaToHolder.isEmpty()) {
                HolderEntry entry = (HolderEntry) childSources.get(holder);
                Objects.requireNonNull(entry);
                entry.source.disable(entry.caller);
            } else {
                pendingHolders.add(holder);
            }
            index = nextIndex;
        }
    }

    /**
     * Checks every source before touching mediaHolders, so a null leaves the playlist unchanged. A
     * prepared source with a non-empty list also sends message 0 with the index and the new
     * holders.
     */
    public final void addHolderSources(int index, List list) {
        Handler handler2 = this.handler;
        for (Object o : list) {
            MediaSource2 mediaSource = (MediaSource2) o;
            if (mediaSource == null) {
                throw new NullPointerException();
            }
        }
        ArrayList holders = new ArrayList(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            holders.add(new MediaSourceHolder((MediaSource2) iterator.next(), false));
        }
        mediaHolders.addAll(index, holders);
        if (handler2 != null && !list.isEmpty()) {
            handler2.obtainMessage(0, new MessagePayload(index, holders, null)).sendToTarget();
        }
    }

    /**
     * Adds both deltas to every holder from index to the end of activeHolders.
     */
    public final void shiftWindowOffsets(int index, int indexDelta, int windowOffsetDelta) {
        while (index < activeHolders.size()) {
            MediaSourceHolder holder = (MediaSourceHolder) this.activeHolders.get(index);
            holder.childIndex += indexDelta;
            holder.firstWindowIndex += windowOffsetDelta;
            index++;
        }
    }

    /**
     * Disables and drops each pending holder that has no active periods; holders still in use stay
     * pending.
     */
    public final void flushPendingHolders() {
        Iterator it = this.pendingHolders.iterator();
        while (it.hasNext()) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) it.next();
            if (mediaSourceHolder.activeMediaPeriodIds.isEmpty()) {
                HolderEntry entry = (HolderEntry) this.childSources.get(mediaSourceHolder);
                Objects.requireNonNull(entry);
                entry.source.disable(entry.caller);
                it.remove();
            }
        }
    }

    public final synchronized void removeListeners(Set listenersToRemove) {
        for (MediaEventListener listener : (Set<MediaEventListener>) listenersToRemove) {
            listener.getClass();
            throw null;
        }
        listeners.removeAll(listenersToRemove);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty playlist.
     */
    public final synchronized MaskingSource getFirstTimeline() {
        return ((MediaSourceHolder) mediaHolders.get(0)).mediaSource;
    }
}
