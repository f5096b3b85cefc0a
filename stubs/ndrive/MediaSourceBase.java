// Stand-in for the media player library's media source contract (the app's copy of the player is
// not served): a source makes a request for a period, runs on a looper, and tells whether it is
// ready and seekable.
package ndrive;

import android.os.Looper;

public abstract class MediaSourceBase {
    public abstract MediaRequest createRequest(MediaRequestParams params);

    public abstract Looper getLooper();

    public abstract boolean isReady();

    public abstract boolean isSeekable();

    public abstract void release();
}
