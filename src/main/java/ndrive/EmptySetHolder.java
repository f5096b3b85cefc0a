package ndrive;

import java.util.Collections;
import java.util.Set;

/** The one empty set (a suggestion without legal violations). */
public final class EmptySetHolder {
    public static final Set INSTANCE = Collections.emptySet();
}
