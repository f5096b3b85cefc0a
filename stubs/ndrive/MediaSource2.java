// Stand-in for the media player library's base media source (the app's copy in ndrive): callers, enable/disable, prepare/release, timeline refresh.
package ndrive;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class MediaSource2 {
    public final ArrayList callers = new ArrayList();
    public final HashSet enabledCallers = new HashSet();
    public final ArrayList eventListeners = new ArrayList();
    public Timeline timeline;

    public abstract PlaybackPeriod createPeriod(PeriodId periodId, BufferAllocator allocator, long startPosition);

    public abstract void releasePeriod(PlaybackPeriod period);

    public abstract Object getTag();

    public abstract void prepareSourceInternal(SourceInfoListener listener);

    public abstract void releaseSourceInternal();

    public void maybeThrowSourceInfoRefreshError() {
    }

    public void enableInternal() {
    }

    public void disableInternal() {
    }

    /**
     * Unlike the library, no handler is taken; the library registers each listener with the
     * handler its events are dispatched on.
     */
    public final void addEventListener(MediaEventListener listener) {
        eventListeners.add(listener);
    }

    public final void removeEventListener(MediaEventListener listener) {
        eventListeners.remove(listener);
    }

    /** The first caller prepares the source; a later one gets the timeline already known. */
    public final void prepareSource(SourceCaller caller, SourceInfoListener listener) {
        // Unlike the library, nothing checks that each call comes on the looper the source was
        // first prepared on.
        callers.add(caller);
        if (callers.size() == 1) {
            enabledCallers.add(caller);
            prepareSourceInternal(listener);
        } else if (timeline != null) {
            enable(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void enable(SourceCaller caller) {
        boolean wasDisabled = enabledCallers.isEmpty();
        enabledCallers.add(caller);
        if (wasDisabled) {
            enableInternal();
        }
    }

    public final void disable(SourceCaller caller) {
        boolean wasEnabled = !enabledCallers.isEmpty();
        enabledCallers.remove(caller);
        if (wasEnabled && enabledCallers.isEmpty()) {
            disableInternal();
        }
    }

    /** The last caller to leave releases the source. */
    public final void releaseSource(SourceCaller caller) {
        callers.remove(caller);
        if (callers.isEmpty()) {
            enabledCallers.clear();
            timeline = null;
            releaseSourceInternal();
        } else {
            disable(caller);
        }
    }

    public final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        for (Object caller : callers) {
            ((SourceCaller) caller).onSourceInfoRefreshed(this, timeline);
        }
    }
}
