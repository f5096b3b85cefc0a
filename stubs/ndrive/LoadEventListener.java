// Stand-in for the media player library's media source event listener (the app's copy in ndrive): load and format events of a period.
package ndrive;

import java.io.IOException;

public interface LoadEventListener {
    void notifyLoadStarted(int windowIndex, TimedValue2 mediaPeriodId, MediaLoadData loadData);

    void notifyLoadError(int windowIndex, TimedValue2 mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled);

    void notifyLoadCanceled(int windowIndex, TimedValue2 mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData);

    void notifyLoadCompleted(int windowIndex, TimedValue2 mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData);

    void notifyMediaPeriodCreated(int windowIndex, TimedValue2 mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData loadData);

    /** An (int, long, long) sample (EventDispatcher.dispatch). */
    void notifySeekStarted(int index, long timestamp, long extra);
}
