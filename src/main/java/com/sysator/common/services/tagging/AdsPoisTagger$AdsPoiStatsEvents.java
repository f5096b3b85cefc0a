/*
 * Immutable event entry holding a required id and an optional time; it is serialized by
 * AdsPoisTagger_AdsPoiStatsEventsJsonAdapter and nested inside the events list of AdsPoiStats.
 */
package com.sysator.common.services.tagging;

import com.squareup.moshi.JsonClass;
import ndrive.StringUtils2;

@JsonClass(generateAdapter = true)
public final class AdsPoisTagger$AdsPoiStatsEvents {
    public final String id;
    public final Integer time;

    public AdsPoisTagger$AdsPoiStatsEvents(final String id, final Integer time) {
        this.id = id;
        this.time = time;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof AdsPoisTagger$AdsPoiStatsEvents && StringUtils2.areEqual((Object)this.id, (Object)((AdsPoisTagger$AdsPoiStatsEvents)o).id) && StringUtils2.areEqual((Object)this.time, (Object)((AdsPoisTagger$AdsPoiStatsEvents)o).time));
    }

    @Override
    public final int hashCode() {
        // Example: id "a" hashes to 97, giving 3007; a null time adds 0, so the result is 3007,
        // while time 5 gives 3012.
        final int n = this.id.hashCode() * 31;
        final Integer time = this.time;
        int hashCode = 0;
        if (time != null) {
            hashCode = time.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public final String toString() {
        return "AdsPoiStatsEvents(id=" + this.id + ", time=" + this.time + ')';
    }
}
