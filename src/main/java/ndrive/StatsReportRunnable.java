/*
 * A Runnable that, when run, reaches the player's analytics collector through the store's target
 * and sends one analytics event. Kind picks the event code and the invoker passed along with it.
 * Each branch casts store.target to ComponentListener, so the store given must target one.
 */
package ndrive;

public final class StatsReportRunnable implements Runnable {
    public final int kind;
    public final KeyedStore owner;

    /**
     * Sets kind to 1, so run sends code 1021 for this constructor.
     */
    public StatsReportRunnable(KeyedStore store, long value, int code) {
        this.kind = 1;
        this.owner = store;
    }

    @Override
    public final void run() {
        KeyedStore store = this.owner;
        int i = this.kind;
        switch (i) {
            case 0:
                AnalyticsCollector p = ((ComponentListener) store.target).player.analyticsCollector;
                p.sendEvent(p.getPlayingEventTime(), 1030, new CodecEventInvoker(3));
                return;
            case 1:
                // Unlike the other branches, this one times the event at the media period queue's
                // reading period instead of the playing time.
                AnalyticsCollector p2 = ((ComponentListener) store.target).player.analyticsCollector;
                p2.sendEvent(p2.getEventTime((TimedValue2) p2.mediaPeriodQueue.readingPeriod), 1021, new VideoEventInvoker(4));
                return;
            case 2:
                PlayerImpl player = ((ComponentListener) store.target).player;
                AnalyticsCollector p3 = player.analyticsCollector;
                p3.sendEvent(p3.getPlayingEventTime(), 1015, new VideoEventInvoker(6));
                return;
            case 3:
                AnalyticsCollector p4 = ((ComponentListener) store.target).player.analyticsCollector;
                p4.sendEvent(p4.getPlayingEventTime(), 1016, new DecoderEventInvoker(5));
                return;
            default:
                AnalyticsCollector p5 = ((ComponentListener) store.target).player.analyticsCollector;
                p5.sendEvent(p5.getPlayingEventTime(), 1019, new VideoEventInvoker(2));
                return;
        }
    }

    /**
     * Sets kind to 3, so run sends code 1016 with a decoder invoker.
     */
    public StatsReportRunnable(KeyedStore store, String name, long time, long duration) {
        this.kind = 3;
        this.owner = store;
    }

    /**
     * Kinds 0 to 3 have their own branches; any other value falls to the default branch, which
     * sends code 1019.
     */
    public StatsReportRunnable(KeyedStore store, Object value, int kind) {
        this.kind = kind;
        this.owner = store;
    }
}
