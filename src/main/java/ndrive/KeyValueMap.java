package ndrive;

import java.util.HashMap;
import java.util.Map;

/** Custom keys for crash reports. */
public final class KeyValueMap {
    public final Map<String, String> entries;

    public KeyValueMap(Map<String, String> entries) {
        this.entries = entries;
    }

    /** A copy, safe to write out while the keys change. */
    public final synchronized Map<String, String> toMap() {
        return new HashMap<>(this.entries);
    }
}
