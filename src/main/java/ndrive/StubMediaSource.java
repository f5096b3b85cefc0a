/*
 * Media source whose every method fails when called. createRequest and getLooper throw a
 * NullPointerException, because throw null does so in Java. isReady, isSeekable and release throw
 * UnsupportedOperationException with a null message.
 */
package ndrive;

import android.os.Looper;

public final class StubMediaSource extends MediaSourceBase {
    @Override
    public final MediaRequest createRequest(MediaRequestParams params) {
        throw null;
    }

    @Override
    public final Looper getLooper() {
        throw null;
    }

    @Override
    public final boolean isReady() {
        throw new UnsupportedOperationException((String) null);
    }

    @Override
    public final boolean isSeekable() {
        throw new UnsupportedOperationException((String) null);
    }

    @Override
    public final void release() {
        throw new UnsupportedOperationException((String) null);
    }
}
