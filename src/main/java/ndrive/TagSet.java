/*
 * Pairs a set of tags with an enabled flag; the given HashSet is stored as it is.
 */
package ndrive;

import java.util.HashSet;
import java.util.Set;

public final class TagSet {

    public final Set tags;
    public final boolean enabled;

    public TagSet(HashSet tags, boolean enabled) {
        this.tags = tags;
        this.enabled = enabled;
    }
}
