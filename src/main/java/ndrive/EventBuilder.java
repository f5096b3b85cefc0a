/*
 * Gathers a StoredEvent's parts through public fields and addMetadata. build() then checks that
 * transportName, payload and metadata are set before constructing the event. code may stay null,
 * and both timestamps stay 0 when never assigned.
 */
package ndrive;

import java.util.Map;

/** Collects a stored event's parts; build() checks the required ones. */
public final class EventBuilder {
    public String transportName;
    public Integer code;
    public PayloadHolder payload;
    public long timestampMs;
    public long uptimeMs;
    public Map metadata;

    /** Adds one metadata pair (the map is made on first use). */
    public final EventBuilder addMetadata(String name, String value) {
        if (this.metadata == null) {
            this.metadata = new java.util.HashMap();
        }
        this.metadata.put(name, value);
        return this;
    }

    public final StoredEvent build() {
        if (this.transportName == null) {
            throw new IllegalStateException("Missing required properties: transportName");
        }
        if (this.payload == null) {
            throw new IllegalStateException("Missing required properties: payload");
        }
        // metadata becomes non-null only through addMetadata or direct assignment, so a builder
        // with no pair added fails here.
        if (this.metadata == null) {
            throw new IllegalStateException("Missing required properties: metadata");
        }
        return new StoredEvent(this.transportName, this.code, this.payload, this.timestampMs, this.uptimeMs, this.metadata);
    }
}
