// Stand-in for the ads SDK's holder of pending signal entries (b), which ReflectionTask hands to its
// signal method and empties.
package ndrive;

import java.util.Collections;
import java.util.List;

public final class PendingSignalEntries {
    public List b = Collections.emptyList();
}
