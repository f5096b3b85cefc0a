package ndrive;

import java.util.Collections;
import java.util.Map;

/** The one shared empty table that Registry starts from. */
public final class EmptyTables {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyTables() {
    }
}
