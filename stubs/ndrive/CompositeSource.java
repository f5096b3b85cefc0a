// Stand-in for the media player library's composite media source (the app's copy in ndrive): prepares child sources and hears their timelines.
package ndrive;

import android.os.Handler;

import java.util.HashMap;

public abstract class CompositeSource extends MediaSource2 {
    public final HashMap childSources = new HashMap();
    public Handler eventHandler;
    public SourceInfoListener sourceInfoListener;

    public abstract PeriodId getMediaPeriodIdForChildMediaPeriodId(Object id, PeriodId periodId);

    public abstract int getWindowIndexForChildWindowIndex(int windowIndex, Object id);

    public abstract void onChildSourceInfoRefreshed(MediaSourceHolder id, Timeline timeline);

    /** Prepares a child under the given id; its new timelines come back through onChildSourceInfoRefreshed. */
    public final void prepareSource(final MediaSourceHolder id, MediaSource2 source) {
        SourceCaller caller = (child, timeline) -> onChildSourceInfoRefreshed(id, timeline);
        // The child's events stop at this empty listener, unlike ExoPlayer, which forwards them
        // with mapped period ids.
        MediaEventListener eventListener = new MediaEventListener() {
        };
        // A reused id silently replaces the earlier child here, whereas ExoPlayer's check throws.
        childSources.put(id, new HolderEntry(source, caller, eventListener));
        source.addEventListener(eventListener);
        source.prepareSource(caller, sourceInfoListener);
        if (enabledCallers.isEmpty()) {
            source.disable(caller);
        }
    }

    @Override
    public void enableInternal() {
        for (Object entry : childSources.values()) {
            ((HolderEntry) entry).source.enable(((HolderEntry) entry).caller);
        }
    }

    @Override
    public void disableInternal() {
        for (Object entry : childSources.values()) {
            ((HolderEntry) entry).source.disable(((HolderEntry) entry).caller);
        }
    }

    @Override
    public void releaseSourceInternal() {
        for (Object value : childSources.values()) {
            HolderEntry entry = (HolderEntry) value;
            entry.source.releaseSource(entry.caller);
            entry.source.removeEventListener(entry.eventListener);
        }
        childSources.clear();
    }
}
