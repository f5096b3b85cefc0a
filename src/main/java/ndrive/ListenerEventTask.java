// Stand-in for the media player library's format event delivery (the app's copy in ndrive). Kind 6: the period's new load data.
package ndrive;

public final class ListenerEventTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final LoadEventListener listener;
    public final MediaLoadData loadData;
    public final int kind;

    public ListenerEventTask(EventDispatcher dispatcher, LoadEventListener listener, MediaLoadData loadData, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public final void run() {
        listener.notifyLoadStarted(0, (TimedValue2) dispatcher.source, loadData);
    }
}
