/*
 * Per-name tracker that keeps, for each integer channel, two boolean flags, a latest timestamp and
 * a list of event timestamps, all updated from HitBuilder events in applyEvent. The first
 * constructor starts empty with enabled true. The second takes the given flag sets and
 * last-timestamp map, puts each per-channel timestamp into a one-element list, sets the filter and
 * leaves enabled false. Whether event timestamps are de-duplicated depends on a flag read, for
 * this tracker's name, from the owner's MeasurementService config.
 */
package ndrive;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class EventStateTracker {
    public final TrackerOwner owner;
    public final String name;

    public EventFilter filter;

    public final BitSet trueFlags;
    public final BitSet falseFlags;
    public final Map lastTimestamps;
    public final AnimatorCollection timestampLists;
    public final boolean enabled;

    public EventStateTracker(TrackerOwner owner, String name) {
        this.owner     = owner;
        this.name      = name;
        this.enabled   = true;
        this.trueFlags         = new BitSet();
        this.falseFlags        = new BitSet();
        this.lastTimestamps = new AnimatorCollection();
        this.timestampLists   = new AnimatorCollection();
    }

    public EventStateTracker(
        TrackerOwner owner, String name,
        EventFilter filter, BitSet trueFlags,
        BitSet falseFlags,
        AnimatorCollection lastTimestamps,
        AnimatorCollection timestampsByChannel
    ) {
        this.owner = owner;
        this.name  = name;
        this.trueFlags         = trueFlags;
        this.falseFlags        = falseFlags;
        this.lastTimestamps    = lastTimestamps;

        AnimatorCollection perChannel =
            new AnimatorCollection();

        // Each channel key gets a new single-element list holding its timestamp, and a null value
        // is added as null.
        for(Integer channel : (Iterable<Integer>)(KeySetView)timestampsByChannel.keySet()) {
            ArrayList<Long> list = new ArrayList<>();

            Long ts = (Long)timestampsByChannel.getOrDefault(
                channel,
                null
            );

            list.add(ts);
            perChannel.put(channel, list);
        }

        this.timestampLists   = perChannel;
        this.enabled = false;
        this.filter  = filter;
    }

    public final void applyEvent(HitBuilder now) {
        int channel = now.getIndex();

        // primaryFlag is written into falseFlags and secondaryFlag into trueFlags, and a null flag
        // leaves its bit unchanged.
        Boolean on = (Boolean)now.primaryFlag;
        if(on != null) {
            this.falseFlags.set(channel, on);
        }

        Boolean off = (Boolean)now.secondaryFlag;
        if(off != null) {
            this.trueFlags.set(channel, off);
        }

        if((Long)now.lastTimestamp != null) {
            Integer key = channel;

            Map latencies = this.lastTimestamps;

            Long previous = (Long)latencies.get(key);
            // Timestamps are divided by 1000 before storing, and the stored value only moves
            // forward. For example, a stored 5 with an incoming 4000 (4 after division) keeps 5.
            long ts = (Long)now.lastTimestamp / 1000L;
            if(previous == null || ts > previous) {
                latencies.put(channel, ts);
            }
        }

        if((Long)now.eventTimestamp != null) {
            AnimatorCollection samples = this.timestampLists;

            List activityTimestamps = (List)samples.getOrDefault(
                channel,
                null
            );

            if(activityTimestamps == null) {
                activityTimestamps = new ArrayList<Long>();

                samples.put(channel, activityTimestamps);
            }

            // A reset event empties the channel's list before the new timestamp is added.
            if(now.isReset()) {
                activityTimestamps.clear();
            }

            SharedStateHolder.ensureLoaded();

            TrackerOwner device = this.owner;
            MeasurementService.Config store = ((MeasurementService)device.serviceHost).config;

            FlagCache cachedFlag = Flags.TIMESTAMP_DEDUPE;
            String txt = this.name;

            // When the dedupe flag is on, a clear request also empties the list.
            if(store.isEnabled(txt, cachedFlag)
               && now.isClearRequested()) {
                activityTimestamps.clear();
            }

            SharedStateHolder.ensureLoaded();

            // With the flag on, a timestamp is added only if it is not already present. For
            // example, 3000 and 3999 both become 3, so the second is skipped. With the flag off,
            // every event appends, duplicates included.
            if(((MeasurementService)device.serviceHost).config.isEnabled(txt, cachedFlag)) {
                Long timestampRaw = (Long)now.eventTimestamp;
                long ts = timestampRaw / 1000L;

                if(!activityTimestamps.contains(ts)) {
                    activityTimestamps.add(Long.valueOf(ts));
                }
                return;
            }

            Long timestampRaw = (Long)now.eventTimestamp;

            long ts = timestampRaw / 1000L;

            Long sample = ts;

            activityTimestamps.add(sample);
        }

    }
}
