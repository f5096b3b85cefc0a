// Stand-in for the crash-reporting SDK's immutable list of stack frames: the frames it wraps, and
// equal to a list with the same frames.
package ndrive;

import java.util.Collections;
import java.util.List;

public final class FrameList {
    public final List items;

    public FrameList(List items) {
        this.items = Collections.unmodifiableList(items);
    }

    @Override
    public boolean equals(Object other) {
        return items.equals(other);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
