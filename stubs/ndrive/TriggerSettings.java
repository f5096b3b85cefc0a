// Stand-in for Google Play services measurement's settings: its feature flags.
package ndrive;

import java.util.HashMap;
import java.util.Map;

public class TriggerSettings {
    public final Flags flags = new Flags();

    public static class Flags {
        public final Map<Object, Boolean> values = new HashMap<>();

        public boolean getBoolean(Object appId, Object flag) {
            Boolean value = values.get(flag);
            return value != null && value;
        }
    }
}
