// Stand-in for the media player library's load error delivery (the app's copy in ndrive). Kind 3.
package ndrive;

import java.io.IOException;

public final class LoadErrorTask implements Runnable {
    /**
     * The dispatcher's source is read only when run() executes, so the value it holds at that time
     * decides the reported period.
     */
    public final EventDispatcher dispatcher;
    public final LoadEventListener listener;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;
    public final IOException error;
    /**
     * Passed on unchanged, telling the listener whether the load was cancelled rather than
     * failing.
     */
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorTask(EventDispatcher dispatcher, LoadEventListener listener, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Window index 0 goes to the listener; a source that is not a TimedValue2 throws
        // ClassCastException when the task runs.
        listener.notifyLoadError(0, (TimedValue2) dispatcher.source, loadInfo, loadData, error, wasCanceled);
    }
}
