// Stand-in for the media player library's player (the app's copy, not served here): the state its
// event handler updates, and its listeners told of each change.
package ndrive;

import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerController {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public Object trackSelector;
    public boolean playWhenReady;
    public PlaybackInfo playbackInfo = new PlaybackInfo(Timeline.EMPTY, null, 0L, 0L, 0L);
    public PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
    public int pendingOperationAcks;
    public int pendingParameterAcks;
    public boolean hasPendingPrepare;
    public boolean hasPendingSeek;
    public int maskingPeriodIndex;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    /** The updates and calls told so far, in order. */
    public final CopyOnWriteArrayList notified = new CopyOnWriteArrayList();

    public void notifyListeners(Object invocation) {
        notified.add(invocation);
    }

    public void notifyPlaybackInfoUpdate(PlaybackInfoUpdate update) {
        notified.add(update);
    }
}
