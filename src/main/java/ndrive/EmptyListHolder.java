/*
 * Holds the JDK's immutable empty list as a raw List constant; the private constructor blocks
 * instances.
 */
package ndrive;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListHolder() {
    }
}
