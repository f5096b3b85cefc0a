// Stand-in for an outside SDK's registry builder (the ads/Firebase internals ServiceHolder2 mixes),
// sized by its argument, that ServiceHolder2's kinds without a target of their own hold.
package ndrive;

import java.util.ArrayList;

public class RegistryBuilder {
    public final ArrayList entries;

    public RegistryBuilder(int capacity) {
        this.entries = new ArrayList(capacity);
    }
}
