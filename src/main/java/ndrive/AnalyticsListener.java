package ndrive;

/**
 * A media source event listener as the analytics side hears it (AnalyticsCollector, told by
 * DelayedActionRunner): a load started, completed or was canceled, each passed on to the
 * listener's own notify method (a start carries no load info there).
 */
public interface AnalyticsListener extends LoadEventListener {
    default void onLoadStarted(int windowIndex, TimedValue2 mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        notifyLoadStarted(windowIndex, mediaPeriodId, loadData);
    }

    default void onLoadCompleted(int windowIndex, TimedValue2 mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        notifyLoadCompleted(windowIndex, mediaPeriodId, loadInfo, loadData);
    }

    default void onLoadCanceled(int windowIndex, TimedValue2 mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
        notifyLoadCanceled(windowIndex, mediaPeriodId, loadInfo, loadData);
    }
}
