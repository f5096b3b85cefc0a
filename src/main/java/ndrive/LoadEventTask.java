// Stand-in for the media player library's load event delivery (the app's copy in ndrive). Kind 0: load completed, 1: load started,
// 2: load canceled; the dispatcher holds no window index, so 0 is passed.
package ndrive;

public final class LoadEventTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final LoadEventListener listener;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;
    public final int kind;

    public LoadEventTask(EventDispatcher dispatcher, LoadEventListener listener, LoadEventInfo loadInfo, MediaLoadData loadData, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TimedValue2 periodId = (TimedValue2) dispatcher.source;
        switch (kind) {
            case 0:
                listener.notifyLoadCompleted(0, periodId, loadInfo, loadData);
                return;
            case 1:
                listener.notifyMediaPeriodCreated(0, periodId, loadInfo, loadData);
                return;
            default:
                listener.notifyLoadCanceled(0, periodId, loadInfo, loadData);
        }
    }
}
