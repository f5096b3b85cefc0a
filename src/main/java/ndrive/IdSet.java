package ndrive;

import java.util.Set;

/** A set of ids. */
public final class IdSet {
    public final Set ids;

    public IdSet(Set ids) {
        this.ids = ids;
    }
}
