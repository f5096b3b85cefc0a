/*
 * Immutable value type for ad POI statistics, read and written by
 * AdsPoisTagger_AdsPoiStatsJsonAdapter under the JSON keys name, device_id, timeout and events.
 * equals and hashCode cover all four fields, and only timeout is treated as nullable.
 */
package com.sysator.common.services.tagging;

import java.util.List;

import ndrive.HashCodes;
import com.squareup.moshi.JsonClass;
import ndrive.StringBuilders;
import ndrive.StringUtils2;

@JsonClass(generateAdapter = true)
public final class AdsPoisTagger$AdsPoiStats {
    public final String name;
    public final String deviceId;
    public final Integer timeout;
    public final List<AdsPoisTagger$AdsPoiStatsEvents> events;

    public AdsPoisTagger$AdsPoiStats(final String name, final String deviceId, final Integer timeout, final List<AdsPoisTagger$AdsPoiStatsEvents> events) {
        this.name = name;
        this.deviceId = deviceId;
        this.timeout = timeout;
        this.events = events;
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() directly, so a null name throws; the adapter never builds an
        // instance with a null name.
        final int n = HashCodes.combine(this.name.hashCode() * 31, 31, this.deviceId);
        final Integer timeout = this.timeout;
        // A null timeout contributes 0, so two instances that differ only by null timeout against
        // a timeout whose hash is 0 get the same hash.
        int timeoutHash = 0;
        if (timeout != null) {
            timeoutHash = timeout.hashCode();
        }
        // The combined name and deviceId hash, plus the timeout hash, is multiplied by 31, and
        // then the list's own hash of its elements is added.
        return (n + timeoutHash) * 31 + this.events.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("AdsPoiStats(name=").append(this.name).append(", deviceId=").append(this.deviceId).append(", timeout=").append(this.timeout).append(", events=");
        return StringBuilders.appendClosing(append, this.events, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        // Each field is compared with StringUtils2.areEqual in declaration order, and the first
        // mismatch ends the comparison.
        return this == o || (o instanceof AdsPoisTagger$AdsPoiStats && StringUtils2.areEqual((Object)this.name, (Object)((AdsPoisTagger$AdsPoiStats)o).name) && StringUtils2.areEqual((Object)this.deviceId, (Object)((AdsPoisTagger$AdsPoiStats)o).deviceId) && StringUtils2.areEqual((Object)this.timeout, (Object)((AdsPoisTagger$AdsPoiStats)o).timeout) && StringUtils2.areEqual((Object)this.events, (Object)((AdsPoisTagger$AdsPoiStats)o).events));
    }
}
