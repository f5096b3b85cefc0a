package ndrive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns option objects into the named-argument map the engine's calls take.
 */
public final class GlobalUtils1 {
    private GlobalUtils1() {
    }

    /** An unset flag is left out, so the engine keeps its own default for it. */
    public static Map<String, Object> toArguments(ProfileOptions options) {
        Map<String, Object> arguments = new LinkedHashMap<>();
        arguments.put("mode", options.mode);
        putIfSet(arguments, "allow_ferries", options.ferries);
        putIfSet(arguments, "allow_motorways", options.motorways);
        putIfSet(arguments, "allow_tolls", options.tolls);
        putIfSet(arguments, "use_traffic", options.traffic);
        return arguments;
    }

    private static void putIfSet(Map<String, Object> arguments, String name, Object value) {
        if (value != null) {
            arguments.put(name, value);
        }
    }
}
