package ndrive;

import java.util.Collections;
import java.util.Map;

/**
 * Shared starting values. DEFAULT_INVOKER (also as invoker) is the function a value holds until it
 * is given its own: it hands its argument back. DEFAULT_CONFIG is the empty settings map.
 */
public final class AppDefaults {
    public static final Invoker DEFAULT_INVOKER = value -> value;
    public static final Invoker invoker = DEFAULT_INVOKER;
    public static final Map DEFAULT_CONFIG = Collections.emptyMap();

    private AppDefaults() {
    }
}
