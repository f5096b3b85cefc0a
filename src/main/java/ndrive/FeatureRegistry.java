package ndrive;

import java.util.Map;
import java.util.Set;

/** Features by name: those registered with their settings, and the ones on by default. */
public final class FeatureRegistry {
    public final Map entries;
    public final Set defaults;

    public FeatureRegistry(Map entries, Set defaults) {
        this.entries = entries;
        this.defaults = defaults;
    }
}
