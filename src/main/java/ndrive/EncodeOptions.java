package ndrive;

import java.util.HashMap;

/**
 * Options of a load, by name, that encoders may read.
 */
public final class EncodeOptions {
    public final HashMap<String, Object> values = new HashMap<>();
}
