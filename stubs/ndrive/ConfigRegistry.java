// Stand-in for the ad SDK's flag registry: there is no remote flag configuration, so every flag reads
// its default value.
package ndrive;

import java.util.ArrayList;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public static final ConfigRegistry INSTANCE = instance;
    public static final ConfigRegistry registry = instance;

    public final Store store = new Store();
    public final Values values = new Values();
    public final Values flags = values;
    public final Values flagStore = values;
    public final Values flagReader = values;
    public final Values reader = values;

    /** The flags created so far. */
    public static final class Store {
        public final ArrayList registeredFlags = new ArrayList();
        public final ArrayList experimentFlags = new ArrayList();

        public final Object get(ConfigFlag flag) {
            return flag.defaultValue;
        }
    }

    /** Reads a flag's value. */
    public static final class Values {
        public final Object get(ConfigFlag flag) {
            return flag.defaultValue;
        }

        public final Object get(Flag flag) {
            return ((ConfigFlag) flag).defaultValue;
        }

        public final Object read(ConfigFlag flag) {
            return flag.defaultValue;
        }

        public final Object read(FlagKey flag) {
            return ((ConfigFlag) flag).defaultValue;
        }
    }
}
