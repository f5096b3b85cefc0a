/*
 * Runnable that reports one load event to an analytics listener, chosen by mode: 0 reports load
 * started, 1 load completed, and any other value load canceled. Each call passes 0, the
 * dispatcher's source cast to TimedValue2, and the stored event info and media data.
 */
package ndrive;

public final class DelayedActionRunner
implements Runnable {
    public final int mode;
    public final EventDispatcher target;
    public final AnalyticsListener manager;
    public final LoadEventInfo callback;
    public final MediaLoadData payload;

    public DelayedActionRunner(EventDispatcher eventDispatcher, AnalyticsListener analyticsListener, LoadEventInfo loadEventData, MediaLoadData loadPayload, int n) {
        this.mode = n;
        this.target = eventDispatcher;
        this.manager = analyticsListener;
        this.callback = loadEventData;
        this.payload = loadPayload;
    }

    @Override
    public final void run() {
        TimedValue2 timedValue2;
        switch (this.mode) {
            default: {
                // This cast throws ClassCastException if the dispatcher's source is not a
                // TimedValue2.
                timedValue2 = (TimedValue2)this.target.source;
                this.manager.onLoadCanceled(0, timedValue2, this.callback, this.payload);
                break;
            }
            case 1: {
                timedValue2 = (TimedValue2)this.target.source;
                this.manager.onLoadCompleted(0, timedValue2, this.callback, this.payload);
                break;
            }
            case 0: {
                timedValue2 = (TimedValue2)this.target.source;
                this.manager.onLoadStarted(0, timedValue2, this.callback, this.payload);
            }
        }
    }
}
