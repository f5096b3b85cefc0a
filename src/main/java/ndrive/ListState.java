package ndrive;

import java.util.List;

/**
 * A list screen's state: its named entries in order, and the primary and secondary values shown
 * with them.
 */
public final class ListState {
    public final List entries;
    public final Object primary;
    public final Object secondary;

    public ListState(List entries, Object primary, Object secondary) {
        this.entries = entries;
        this.primary = primary;
        this.secondary = secondary;
    }
}
