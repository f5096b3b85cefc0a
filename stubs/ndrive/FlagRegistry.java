// Stand-in for Play services' flag (phenotype) registry: every flag made, so a refresh reads them all.
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List all = new ArrayList();
    /** The ads SDK reads its own flags under this name: its flag registry. */
    public static final ConfigRegistry INSTANCE = ConfigRegistry.instance;
    public static final ConfigRegistry instance = INSTANCE;

    private FlagRegistry() {
    }
}
