package ndrive;

import android.os.SystemClock;

/** When the user last touched the screen, pressed a key or brought the app to the front. */
public final class TouchTracker {
    public final StateSubject touches = StateSubject.create(Long.valueOf(0L), true);

    public final void onTouch() {
        touches.onNext(Long.valueOf(SystemClock.elapsedRealtime()));
    }

    public final long lastTouch() {
        return ((Long) touches.getValue()).longValue();
    }
}
