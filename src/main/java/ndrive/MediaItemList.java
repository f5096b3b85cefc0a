/*
 * Presents a list of items as a MediaSource whose duration is always 62648 microseconds, and as a
 * Trackable whose invoker starts at AppDefaults.DEFAULT_INVOKER and can be replaced.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemList implements MediaSource, Trackable {
    public final List items;
    public Invoker format;

    public MediaItemList(List items) {
        this.items = items;
        this.format = AppDefaults.DEFAULT_INVOKER;
    }

    @Override
    public final long getDurationUs() {
        return 62648L;
    }

    @Override
    public final Invoker getFormat() {
        return this.format;
    }

    @Override
    public final void setFormat(Invoker format) {
        this.format = format;
    }
}
