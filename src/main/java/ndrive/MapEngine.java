package ndrive;

import java.util.ArrayList;
import java.util.List;

/** The engine's map object, and what waits for it to be initialised. */
public final class MapEngine {
    /** The engine object maps are loaded into. */
    public static final class Core {
        public final PathNode node;

        public Core(PathNode node) {
            this.node = node;
        }

        /** True when the engine accepted the initialisation. */
        public final boolean initialize() {
            return this.node.tryCall("Initialize");
        }
    }

    public final Core core;
    /** Started once the engine is initialised. */
    public final List subscriptions = new ArrayList();

    public MapEngine(Core core) {
        this.core = core;
    }
}
