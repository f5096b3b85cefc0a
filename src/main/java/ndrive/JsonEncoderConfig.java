package ndrive;

import java.util.HashMap;

/**
 * What a JsonStreamEncoder is built with: the encoders of objects and of plain values by class, the
 * one used for any other object, and whether null fields are left out.
 */
public final class JsonEncoderConfig {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MapEntryEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderConfig(HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
