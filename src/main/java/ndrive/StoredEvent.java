/*
 * Holds a stored telemetry event in final fields and turns it back into an EventBuilder with the
 * same values, so a changed copy can be built without touching the original.
 */
package ndrive;

import java.util.HashMap;
import java.util.Map;

/** One telemetry event as stored: where it goes, when it was made, its payload and metadata. */
public final class StoredEvent {
    public final String transportName;
    public final Integer code;
    public final PayloadHolder payload;
    public final long timestampMs;
    public final long uptimeMs;
    public final Map metadata;

    public StoredEvent(String transportName, Integer code, PayloadHolder payload, long timestampMs, long uptimeMs, Map metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.metadata = metadata;
    }

    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.transportName = this.transportName;
        builder.code = this.code;
        builder.payload = this.payload;
        builder.timestampMs = this.timestampMs;
        builder.uptimeMs = this.uptimeMs;
        // The metadata map is copied into a new HashMap, so entries the builder adds or removes
        // leave this event's map unchanged, while the payload object is shared by both. A null
        // metadata makes this constructor call throw a NullPointerException.
        builder.metadata = new HashMap(this.metadata);
        return builder;
    }
}
